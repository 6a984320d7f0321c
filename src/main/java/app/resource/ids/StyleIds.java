/*
 * Style resource ids looked up by name through ResourceLookup; alertDialogStyle themes the
 * permission dialog.
 */
package app.resource.ids;

import app.network.ResourceLookup;

/**
 * 样式id
 */
public final class StyleIds
{
  //背景透明
  public static final int transparentStyle = ResourceLookup.getResId("QGTransparent", "style");
  public static final int alertDialogStyle = ResourceLookup.getResId("AlertDialog", "style");
}
