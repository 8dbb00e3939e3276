/*
 * Holds one local audio file's metadata together with UI state flags, and orders songs by their
 * pinyin string so that a sorted list follows pinyin order.
 */
package com.chat.common.bean;

/**
 * 本地音乐
 */
public class LocalSongBean implements Comparable<LocalSongBean> {
    //id
    public int id;
    //歌名
    public String name;
    //路径
    public String path;
    //专辑
    public String album;
    //艺术家
    public String artist;
    //大小
    public float size;
    // 时长
    public long duration;
    //拼音
    public String pinyin;
    public String md5;
    //是否选择
    public boolean isSelect;

    public int curPosition;//当前进度
    //是否在播放
    public boolean isPlay;

    /**
     * Fills every field except isSelect, isPlay and curPosition, which start as false or 0.
     */
    public LocalSongBean(String name, String path, String album, String artist, float size, long duration, int id, String pinyin, String md5) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.album = album;
        this.artist = artist;
        this.size = size;
        this.duration = duration;
        this.pinyin = pinyin;
        this.md5 = md5;
    }

    /**
     * Compares the pinyin strings with String.compareTo, so both songs need a non-null pinyin. For
     * example, "ba" sorts before "bo".
     */
    @Override
    public int compareTo(LocalSongBean bean) {
        return pinyin.compareTo(bean.pinyin);
    }
}
