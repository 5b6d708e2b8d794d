/*
 * Callback that takes a row position; PageGroup's implementation adds one praise.
 */
package cn.cyrenia.vertify.adapter;

/**
 * 点赞
 */
public interface MyClickGood {

    void onClickGood(int position);
}
