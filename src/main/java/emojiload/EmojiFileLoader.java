/*
 * An abstract callback for the outcome of an emoji metadata load, plus static helpers. mapFile
 * opens a content URI and maps it read-only into memory, and TaskByKind then parses that mapping.
 * loadProviderHandler reaches into the WebView package for the glue's factory handler. createProxy
 * turns an InvocationHandler into an instance of one interface, as ConsentHolder does for the
 * boundary interfaces.
 */
package emojiload;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

import emojirepo.MetadataRepo;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Told the outcome of an emoji metadata load; also holds the file and WebView glue helpers.
 */
public abstract class EmojiFileLoader {
    public abstract void onLoaded(MetadataRepo metadataRepo);

    public abstract void onFailed(Throwable throwable);

    /**
     * Maps the file read-only, or null when it can't be opened.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // try-with-resources closes the descriptor and the stream on every path; a mapped buffer
        // stays valid after its channel closes.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // Maps from offset 0 to the channel's size, so the whole file is mapped.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            // Only IOException becomes null, including a missing file; other exceptions, such as
            // SecurityException, still propagate.
            return null;
        }
    }

    /**
     * The WebView's support library glue, from the WebView's own class loader.
     */
    public static InvocationHandler loadProviderHandler() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        // Passing false loads the class without running its static initialisers; reflection
        // failures are thrown to the caller.
        Class glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
        // The method is static, hence the null receiver, and its result is cast to
        // InvocationHandler.
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    public static Object createProxy(Class type, InvocationHandler handler) {
        // The proxy uses the interface's own class loader, so the interface must be visible there.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
