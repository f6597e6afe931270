package com.valtefen.xsoft.x6.features.contacts.sortutil;

import com.valtefen.xsoft.x6.entity.contacts.GroupMember;

import java.util.Comparator;

/**
 * 描述：列表字母排序比较
 */

public class PinyinComparator implements Comparator<com.valtefen.xsoft.x6.entity.contacts.GroupMember> {

    @Override
    public int compare(com.valtefen.xsoft.x6.entity.contacts.GroupMember o1, com.valtefen.xsoft.x6.entity.contacts.GroupMember o2) {
        // "☆" always sorts first and "#" always sorts last, and o1 is checked before o2. When both
        // items carry the same marker, they compare as equal.
        if (("☆".equals(o1.getSortLetters()) || "#".equals(o1.getSortLetters()))
                && o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if ("☆".equals(o1.getSortLetters()) || "#".equals(o2.getSortLetters())) {
            return -1;
        } else if ("#".equals(o1.getSortLetters()) || "☆".equals(o2.getSortLetters())) {
            return 1;
        } else {
            // Any other sort letters compare as plain strings.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }

}
