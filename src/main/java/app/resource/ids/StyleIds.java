package app.resource.ids;

import app.network.ResourceLookup;

/**
 * 样式id
 */
public final class StyleIds
{
  //背景透明
  public static final int transparentStyle = ResourceLookup.invokeSdk("QGTransparent", "style");
  public static final int alertDialogStyle = ResourceLookup.invokeSdk("AlertDialog", "style");
}
