/*
 * setDefaultImage shows a placeholder at once. Each setImageUrl call records its URL and starts
 * its own thread. That thread applies its bitmap only if the same URL is still the latest one.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows the default image until the picture at its URL has been fetched off the main thread.
 */
public class RemoteImageView extends ImageView {

    private String url;

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImage(int resId) {
        setImageResource(resId);
    }

    public void setImageUrl(final String imageUrl) {
        // Stored on the calling thread so the posted check can compare against the latest request;
        // an earlier fetch that finishes later is dropped.
        url = imageUrl;
        new Thread(new Runnable() {

            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // A failed fetch posts nothing, so the view keeps the placeholder or whatever
                    // it showed before.
                    return;
                }
                // The view is touched only on the main thread, so the result is posted to the main
                // looper. A bitmap that could not be decoded arrives as null and is skipped.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // A recycled row may have been given another URL meanwhile.
                        if (bitmap != null && imageUrl.equals(url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }
}
