package com.valtefen.xsoft.x6;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a nested lookup that maps integer keys to binding property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Static nested holder: Java runs its initializer on first access to InnerBrLookup, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 matches the 75 entries below (keys 0 through 74), so the table never grows while
     * it is filled. Ascending puts append to the end of the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Keys are contiguous from 0 with no gaps, so get(k) finds a name for any k in 0..74 and
      // returns null for any other key.
      sKeys.put(0, "_all");
      sKeys.put(1, "acclaimed");
      sKeys.put(2, "activated");
      sKeys.put(3, "alert");
      sKeys.put(4, "alertType");
      sKeys.put(5, "business");
      sKeys.put(6, "checkIcon");
      sKeys.put(7, "checked");
      sKeys.put(8, "cityName");
      sKeys.put(9, "click");
      sKeys.put(10, "clickable");
      sKeys.put(11, "concerned");
      sKeys.put(12, "content");
      sKeys.put(13, "count");
      sKeys.put(14, "customer");
      sKeys.put(15, "date");
      sKeys.put(16, "deadline");
      sKeys.put(17, "detail");
      sKeys.put(18, "dynamic");
      sKeys.put(19, "evelate");
      sKeys.put(20, "expended");
      sKeys.put(21, "hint");
      sKeys.put(22, "icon");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "isCheckedVisible");
      sKeys.put(25, "isChild");
      sKeys.put(26, "isContact");
      sKeys.put(27, "isEmpty");
      sKeys.put(28, "isLookDynamic");
      sKeys.put(29, "isModify");
      sKeys.put(30, "isMyself");
      sKeys.put(31, "isPersonal");
      sKeys.put(32, "isProtected");
      sKeys.put(33, "isShowClear");
      sKeys.put(34, "isShowCopy");
      sKeys.put(35, "label");
      sKeys.put(36, "letter");
      sKeys.put(37, "linkMovementListener");
      sKeys.put(38, "message");
      sKeys.put(39, "mobileNumber");
      sKeys.put(40, "month");
      sKeys.put(41, "name");
      sKeys.put(42, "number");
      sKeys.put(43, "numberAlert");
      sKeys.put(44, "numberMsg");
      sKeys.put(45, "onClick");
      sKeys.put(46, "onContentClick");
      sKeys.put(47, "onTextChange");
      sKeys.put(48, "phone");
      sKeys.put(49, "position");
      sKeys.put(50, "search");
      sKeys.put(51, "searchText");
      sKeys.put(52, "showAlert");
      sKeys.put(53, "showDivider");
      sKeys.put(54, "showFeedback");
      sKeys.put(55, "showInput");
      sKeys.put(56, "showLog");
      sKeys.put(57, "showMenu");
      sKeys.put(58, "showProgress");
      sKeys.put(59, "showRightArrow");
      sKeys.put(60, "summary");
      sKeys.put(61, "summaryTextColor");
      sKeys.put(62, "text");
      sKeys.put(63, "text1");
      sKeys.put(64, "text2");
      sKeys.put(65, "text3");
      sKeys.put(66, "time");
      sKeys.put(67, "timeLength");
      sKeys.put(68, "timestamp");
      sKeys.put(69, "title");
      sKeys.put(70, "type");
      sKeys.put(71, "user");
      sKeys.put(72, "value");
      sKeys.put(73, "visible");
      // Highest key; any entry past it should raise the capacity above to keep the table presized.
      sKeys.put(74, "worker");
    }
  }
}
