/*
 * Wraps a JsReplyProxyBoundaryInterface, keeping the given boundary object in a final field.
 */
package webview.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyWrapper {
   public final JsReplyProxyBoundaryInterface boundary;

   public JsReplyProxyWrapper(JsReplyProxyBoundaryInterface boundary) {
      this.boundary = boundary;
   }
}
