/*
 * Gson fills id and imgs, while pictures and firstPicture are derived from imgs only when
 * iniPictures runs, so they go stale if imgs changes later.
 */
package com.valtefen.xsoft.x6.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情卡片中一组图片的基类。imgs 为服务器给的图片串（JSON 数组，或逗号分隔的地址），
 * iniPictures 把它拆成 pictures，firstPicture 为其中第一张。
 */
public class BasePicture {
    @Expose
    protected int id;
    @Expose
    protected String imgs;
    protected String firstPicture;
    protected List<String> pictures = new ArrayList<>();
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    /**
     * This returns the live list, which each iniPictures call replaces wholesale.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getType_name() {
        return typeName;
    }

    public void setType_name(String type_name) {
        this.typeName = type_name;
    }

    /**
     * 图片预处理：例如 ["a.jpg","b.jpg"] 或 a.jpg,b.jpg 都得到 [a.jpg, b.jpg]，firstPicture 为 a.jpg；
     * imgs 为空时 pictures 为空、firstPicture 为 null。
     */
    public void iniPictures() {
        // A new list on each call keeps repeated calls from adding the same URLs twice.
        pictures = new ArrayList<>();
        if (!TextUtils.isEmpty(imgs)) {
            // Brackets and quotes are stripped everywhere in the string, so a URL that contains a
            // comma gets split.
            String urls = imgs.replace("[", "").replace("]", "").replace("\"", "");
            for (String url : urls.split(",")) {
                url = url.trim();
                // For example, the input " a.jpg , null," is trimmed to a.jpg, and both the
                // literal null and the empty tail are dropped.
                if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
                    pictures.add(url);
                }
            }
        }
        firstPicture = pictures.isEmpty() ? null : pictures.get(0);
    }
}
