/*
 * Chooses the one WebViewProviderFactory at class initialization. A reflectively loaded handler is
 * proxied as the boundary interface and given to ConsentHolder, while a missing class selects
 * FallbackProviderFactory.
 */
package webview.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import emojiload.EmojiFileLoader;
import consent.ConsentHolder;

public abstract class WebViewProviderLoader {
   public static final WebViewProviderFactory factory;

   static {
      WebViewProviderFactory provider = null;
      InvocationHandler handler = null;
      try {
         handler = EmojiFileLoader.loadProviderHandler();
      } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
         // Other reflection failures abort initialization; thrown from a static block, this
         // surfaces as ExceptionInInitializerError.
         throw new RuntimeException(e);
      } catch (ClassNotFoundException e) {
         // Falls back when the WebView provider classes are missing.
         provider = new FallbackProviderFactory();
      }

      // Null only when the handler loaded without error.
      if (provider == null) {
         provider = new ConsentHolder((WebViewProviderFactoryBoundaryInterface)EmojiFileLoader.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler), 16);
      }

      factory = provider;
   }
}
