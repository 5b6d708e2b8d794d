package cn.cyrenia.vertify.activity.topmenu;

/**
 * 顶部栏点击监听
 */
public interface ITopMenuViewClickListener {
}
