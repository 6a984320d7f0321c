package app.resource.ids;

import app.sdk.core.common.util.ResourceLookup;

/**
 * 样式id
 */
public final class StyleIds
{
  //背景透明
  public static final int transparentStyle = ResourceLookup.getIdentifier("QGTransparent", "style");
  public static final int alertDialogStyle = ResourceLookup.getIdentifier("AlertDialog", "style");
}
