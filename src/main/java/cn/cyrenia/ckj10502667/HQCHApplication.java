/*
 * Keeps, in a static field, the MainActivity whose onCreate ran last.
 */
package cn.cyrenia.ckj10502667;

import android.app.Application;

import cn.cyrenia.vertify.activity.MainActivity;

public class HQCHApplication extends Application {

    public static MainActivity mainActivity;
}
