/*
 * Declares one method, init, for a top-bar view to implement.
 */
package cn.cyrenia.vertify.activity.topmenu;

/**
 * 顶部栏
 */
public interface ITopView {

    void init();
}
