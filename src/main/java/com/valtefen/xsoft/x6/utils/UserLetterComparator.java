package com.valtefen.xsoft.x6.utils;

import com.valtefen.xsoft.x6.entity.BaseUser;

import java.util.Comparator;

/**
 * Orders users by their index letter: the given marker letter first (e.g. "☆" for the group's
 * lord), then the letters in order, and users without a letter last.
 */
public class UserLetterComparator implements Comparator<BaseUser> {

    private final String mFirstLetter;

    public UserLetterComparator(String firstLetter) {
        mFirstLetter = firstLetter;
    }

    @Override
    public int compare(BaseUser o1, BaseUser o2) {
        return rank(o1.getLetter()).compareTo(rank(o2.getLetter()));
    }

    private String rank(String letter) {
        if (letter == null || letter.isEmpty()) {
            return "2";
        }
        return (mFirstLetter.equals(letter) ? "0" : "1") + letter;
    }
}
