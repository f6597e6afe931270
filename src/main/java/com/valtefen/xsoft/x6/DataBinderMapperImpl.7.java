package com.valtefen.xsoft.x6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatSendBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps data binding layout tags and layout resource ids to this module's binding classes. Within
 * the DataBinderMapper contract, a null binding or a layout id of 0 means "not handled here", so
 * the caller can try the mappers returned by collectDependencies instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids. SparseIntArray.get returns 0 for an
   * absent key, so every internal id must be positive or it reads as "not found". The 253 is only
   * a starting capacity matching the 253 tags below; the array still grows past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
        return null;
    }
    // The id lookup runs before the tag check, so a layout this mapper does not know returns null
    // even if its root view has no tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is <= 0 because 0 is SparseIntArray's default for a missing key.
    if (internalId <= 0) {
      // No layout was found.
      return null;
    }
    // Only the first root view's tag is checked. The remaining views go to the binding constructor
    // unchecked, in the order given.
    Object tag = views[0].getTag();
    // Once the layout id is known here, an untagged root is treated as an error rather than "not
    // handled". No other mapper gets a chance at it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids of the merge layouts bound from several root views.
    switch(internalId) {
      // Each case value must equal the internal id stored for that layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. The tag string must equal the layout's key in
      // InnerLayoutIdLookup, which is "layout/layout_chat_received_0" for this case.
      case  59: {
        if ("layout/layout_chat_received_0".equals(tag)) {
          return new LayoutChatReceivedBindingImpl(bindingComponent, views);
        }
        // A known layout with the wrong tag throws and includes the tag it received, instead of
        // falling through to return null.
        throw new IllegalArgumentException("The tag for layout_chat_received is invalid. Received: " + tag);
      }
      // The tag must stay identical to the "layout/layout_chat_send_0" key in InnerLayoutIdLookup.
      case  61: {
        if ("layout/layout_chat_send_0".equals(tag)) {
          return new LayoutChatSendBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_chat_send is invalid. Received: " + tag);
      }
      // The tag must stay identical to the "layout/layout_dynamic_loading_0" key in
      // InnerLayoutIdLookup.
      case  74: {
        if ("layout/layout_dynamic_loading_0".equals(tag)) {
          return new LayoutDynamicLoadingBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_loading is invalid. Received: " + tag);
      }
    }
    // Any positive internal id without a case above ends up here. Only the three layouts listed
    // are built from several root views.
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value, so a null tag gets the same answer as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, including the "layout/" prefix and the "_0" suffix. For
    // example, "layout/activity_about_0" gives R.layout.activity_about, while "activity_about"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever InnerBrLookup.sKeys.get returns for this id is passed back unchanged. There is no
    // fallback or default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call. The capacity of 2 matches the two
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised on first use, which is the first getLayoutId call with a
   * non-null tag. The 253-entry map is therefore not built when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tags and values are R.layout ids. The 253 is a starting capacity equal to
     * the number of entries put below, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(253);

    static {
      // Every key has the form "layout/<layout name>_0" and maps to R.layout.<layout name>. A
      // layout missing from this table makes getLayoutId return 0. HashMap.put replaces silently,
      // so a repeated key keeps only the last value.
      sKeys.put("layout/abc_toolbar_title_0", com.valtefen.xsoft.x6.R.layout.abc_toolbar_title);
      sKeys.put("layout/activit_topic_list_0", com.valtefen.xsoft.x6.R.layout.activit_topic_list);
      sKeys.put("layout/activity_about_0", com.valtefen.xsoft.x6.R.layout.activity_about);
      sKeys.put("layout/activity_account_protected_0", com.valtefen.xsoft.x6.R.layout.activity_account_protected);
      sKeys.put("layout/activity_account_security_0", com.valtefen.xsoft.x6.R.layout.activity_account_security);
      sKeys.put("layout/activity_chat_crime_report_0", com.valtefen.xsoft.x6.R.layout.activity_chat_crime_report);
      sKeys.put("layout/activity_choice_city_0", com.valtefen.xsoft.x6.R.layout.activity_choice_city);
      sKeys.put("layout/activity_contacts_tab_0", com.valtefen.xsoft.x6.R.layout.activity_contacts_tab);
      sKeys.put("layout/activity_crm_item_body_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_body);
      sKeys.put("layout/activity_crm_item_body_bottom_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_body_bottom);
      sKeys.put("layout/activity_crm_item_footer_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer);
      sKeys.put("layout/activity_crm_item_footer_bottom_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_bottom);
      sKeys.put("layout/activity_crm_item_footer_bottom_extra1_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_bottom_extra1);
      sKeys.put("layout/activity_crm_item_footer_up_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_up);
      sKeys.put("layout/activity_crm_item_header_0", com.valtefen.xsoft.x6.R.layout.activity_crm_item_header);
      sKeys.put("layout/activity_customer_detail_0", com.valtefen.xsoft.x6.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_dynamic_detail_0", com.valtefen.xsoft.x6.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_messages_0", com.valtefen.xsoft.x6.R.layout.activity_dynamic_messages);
      sKeys.put("layout/activity_edit_gender_0", com.valtefen.xsoft.x6.R.layout.activity_edit_gender);
      sKeys.put("layout/activity_edit_my_info_0", com.valtefen.xsoft.x6.R.layout.activity_edit_my_info);
      sKeys.put("layout/activity_publish_dynamic_0", com.valtefen.xsoft.x6.R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_register_input_code_0", com.valtefen.xsoft.x6.R.layout.activity_register_input_code);
      sKeys.put("layout/activity_setting_notification_0", com.valtefen.xsoft.x6.R.layout.activity_setting_notification);
      sKeys.put("layout/activity_setting_pwd_0", com.valtefen.xsoft.x6.R.layout.activity_setting_pwd);
      sKeys.put("layout/activity_settings_0", com.valtefen.xsoft.x6.R.layout.activity_settings);
      sKeys.put("layout/activity_user_detail_0", com.valtefen.xsoft.x6.R.layout.activity_user_detail);
      sKeys.put("layout/activity_video_image_choice_0", com.valtefen.xsoft.x6.R.layout.activity_video_image_choice);
      sKeys.put("layout/activity_web_0", com.valtefen.xsoft.x6.R.layout.activity_web);
      sKeys.put("layout/dialog_dynamic_detail_tools_0", com.valtefen.xsoft.x6.R.layout.dialog_dynamic_detail_tools);
      sKeys.put("layout/dialog_dynamic_list_more_0", com.valtefen.xsoft.x6.R.layout.dialog_dynamic_list_more);
      sKeys.put("layout/dialog_preview_image_more_0", com.valtefen.xsoft.x6.R.layout.dialog_preview_image_more);
      sKeys.put("layout/dialog_user_detail_more_0", com.valtefen.xsoft.x6.R.layout.dialog_user_detail_more);
      sKeys.put("layout/fragment_add_search_contacts_0", com.valtefen.xsoft.x6.R.layout.fragment_add_search_contacts);
      sKeys.put("layout/fragment_business_item_0", com.valtefen.xsoft.x6.R.layout.fragment_business_item);
      sKeys.put("layout/fragment_conversation_list_0", com.valtefen.xsoft.x6.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_customer_detail_team_0", com.valtefen.xsoft.x6.R.layout.fragment_customer_detail_team);
      sKeys.put("layout/fragment_customers_tab_0", com.valtefen.xsoft.x6.R.layout.fragment_customers_tab);
      sKeys.put("layout/fragment_customers_tab_item_0", com.valtefen.xsoft.x6.R.layout.fragment_customers_tab_item);
      sKeys.put("layout/fragment_escape_customers_0", com.valtefen.xsoft.x6.R.layout.fragment_escape_customers);
      sKeys.put("layout/fragment_feedback_0", com.valtefen.xsoft.x6.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_success_0", com.valtefen.xsoft.x6.R.layout.fragment_feedback_success);
      sKeys.put("layout/fragment_layout_card_selector_0", com.valtefen.xsoft.x6.R.layout.fragment_layout_card_selector);
      sKeys.put("layout/fragment_login_0", com.valtefen.xsoft.x6.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_0", com.valtefen.xsoft.x6.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_phone_0", com.valtefen.xsoft.x6.R.layout.fragment_my_phone);
      sKeys.put("layout/fragment_my_setting_pwd_0", com.valtefen.xsoft.x6.R.layout.fragment_my_setting_pwd);
      sKeys.put("layout/fragment_old_password_0", com.valtefen.xsoft.x6.R.layout.fragment_old_password);
      sKeys.put("layout/fragment_register_pwd_0", com.valtefen.xsoft.x6.R.layout.fragment_register_pwd);
      sKeys.put("layout/fragment_search_add_friend_0", com.valtefen.xsoft.x6.R.layout.fragment_search_add_friend);
      sKeys.put("layout/fragment_search_contacts_0", com.valtefen.xsoft.x6.R.layout.fragment_search_contacts);
      sKeys.put("layout/fragment_switch_business_0", com.valtefen.xsoft.x6.R.layout.fragment_switch_business);
      sKeys.put("layout/fragment_user_detail_0", com.valtefen.xsoft.x6.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_web_0", com.valtefen.xsoft.x6.R.layout.fragment_web);
      sKeys.put("layout/layout_alert_list_item_0", com.valtefen.xsoft.x6.R.layout.layout_alert_list_item);
      sKeys.put("layout/layout_chat_input_0", com.valtefen.xsoft.x6.R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_input_menu_0", com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu);
      sKeys.put("layout/layout_chat_item_time_0", com.valtefen.xsoft.x6.R.layout.layout_chat_item_time);
      sKeys.put("layout/layout_chat_knowledge_content_0", com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content);
      // This key must match the tag compared in getDataBinder's layout_chat_received case. If they
      // differ, that layout throws IllegalArgumentException.
      sKeys.put("layout/layout_chat_received_0", com.valtefen.xsoft.x6.R.layout.layout_chat_received);
      sKeys.put("layout/layout_chat_received_status_0", com.valtefen.xsoft.x6.R.layout.layout_chat_received_status);
      // This key must match the tag compared in getDataBinder's layout_chat_send case.
      sKeys.put("layout/layout_chat_send_0", com.valtefen.xsoft.x6.R.layout.layout_chat_send);
      sKeys.put("layout/layout_chat_timestamp_0", com.valtefen.xsoft.x6.R.layout.layout_chat_timestamp);
      sKeys.put("layout/layout_checking_in_record_0", com.valtefen.xsoft.x6.R.layout.layout_checking_in_record);
      sKeys.put("layout/layout_contacts_popup_0", com.valtefen.xsoft.x6.R.layout.layout_contacts_popup);
      sKeys.put("layout/layout_contacts_popup_item_0", com.valtefen.xsoft.x6.R.layout.layout_contacts_popup_item);
      sKeys.put("layout/layout_conversation_more_0", com.valtefen.xsoft.x6.R.layout.layout_conversation_more);
      sKeys.put("layout/layout_conversation_toolbar_0", com.valtefen.xsoft.x6.R.layout.layout_conversation_toolbar);
      sKeys.put("layout/layout_crm_top_ads_0", com.valtefen.xsoft.x6.R.layout.layout_crm_top_ads);
      sKeys.put("layout/layout_customer_detail_header_0", com.valtefen.xsoft.x6.R.layout.layout_customer_detail_header);
      sKeys.put("layout/layout_customer_detail_related_eveluate_item_0", com.valtefen.xsoft.x6.R.layout.layout_customer_detail_related_eveluate_item);
      sKeys.put("layout/layout_customer_detail_related_item_0", com.valtefen.xsoft.x6.R.layout.layout_customer_detail_related_item);
      sKeys.put("layout/layout_customer_detail_team_header_0", com.valtefen.xsoft.x6.R.layout.layout_customer_detail_team_header);
      sKeys.put("layout/layout_dynamic_item_header_0", com.valtefen.xsoft.x6.R.layout.layout_dynamic_item_header);
      // This key must match the tag compared in getDataBinder's layout_dynamic_loading case.
      sKeys.put("layout/layout_dynamic_loading_0", com.valtefen.xsoft.x6.R.layout.layout_dynamic_loading);
      sKeys.put("layout/layout_dynamic_share_content_0", com.valtefen.xsoft.x6.R.layout.layout_dynamic_share_content);
      sKeys.put("layout/layout_dynamic_tool_0", com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool);
      sKeys.put("layout/layout_edit_my_info_item_0", com.valtefen.xsoft.x6.R.layout.layout_edit_my_info_item);
      sKeys.put("layout/layout_employee_item_0", com.valtefen.xsoft.x6.R.layout.layout_employee_item);
      sKeys.put("layout/layout_main_dynamic_alert_0", com.valtefen.xsoft.x6.R.layout.layout_main_dynamic_alert);
      sKeys.put("layout/layout_main_tab_0", com.valtefen.xsoft.x6.R.layout.layout_main_tab);
      sKeys.put("layout/layout_main_toolbar_0", com.valtefen.xsoft.x6.R.layout.layout_main_toolbar);
      sKeys.put("layout/layout_my_customer_item_0", com.valtefen.xsoft.x6.R.layout.layout_my_customer_item);
      sKeys.put("layout/layout_my_customer_item_status_0", com.valtefen.xsoft.x6.R.layout.layout_my_customer_item_status);
      sKeys.put("layout/layout_my_more_0", com.valtefen.xsoft.x6.R.layout.layout_my_more);
      sKeys.put("layout/layout_publish_dynamic_image_list_0", com.valtefen.xsoft.x6.R.layout.layout_publish_dynamic_image_list);
      sKeys.put("layout/layout_search_view_0", com.valtefen.xsoft.x6.R.layout.layout_search_view);
      sKeys.put("layout/layout_search_view_with_spn_0", com.valtefen.xsoft.x6.R.layout.layout_search_view_with_spn);
      sKeys.put("layout/layout_setting_password_0", com.valtefen.xsoft.x6.R.layout.layout_setting_password);
      sKeys.put("layout/layout_share_to_dynamic_0", com.valtefen.xsoft.x6.R.layout.layout_share_to_dynamic);
      sKeys.put("layout/layout_switch_business_item_0", com.valtefen.xsoft.x6.R.layout.layout_switch_business_item);
      sKeys.put("layout/layout_user_defined_form_item_0", com.valtefen.xsoft.x6.R.layout.layout_user_defined_form_item);
      sKeys.put("layout/layout_user_detail_bottom_tool_0", com.valtefen.xsoft.x6.R.layout.layout_user_detail_bottom_tool);
      sKeys.put("layout/layout_user_detail_item_0", com.valtefen.xsoft.x6.R.layout.layout_user_detail_item);
      sKeys.put("layout/layout_user_detail_phone_item_0", com.valtefen.xsoft.x6.R.layout.layout_user_detail_phone_item);
      sKeys.put("layout/layout_vitamio_video_0", com.valtefen.xsoft.x6.R.layout.layout_vitamio_video);
      sKeys.put("layout/layout_voice_0", com.valtefen.xsoft.x6.R.layout.layout_voice);
      sKeys.put("layout/layout_voice_recorder_0", com.valtefen.xsoft.x6.R.layout.layout_voice_recorder);
      sKeys.put("layout/layout_web_more_0", com.valtefen.xsoft.x6.R.layout.layout_web_more);
      sKeys.put("layout/list_account_security_item_0", com.valtefen.xsoft.x6.R.layout.list_account_security_item);
      sKeys.put("layout/list_add_friend_item_0", com.valtefen.xsoft.x6.R.layout.list_add_friend_item);
      sKeys.put("layout/list_add_image_item_0", com.valtefen.xsoft.x6.R.layout.list_add_image_item);
      sKeys.put("layout/list_add_phone_contact_item_0", com.valtefen.xsoft.x6.R.layout.list_add_phone_contact_item);
      sKeys.put("layout/list_add_phone_contact_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_add_phone_contact_letter_item);
      sKeys.put("layout/list_alert_chat_item_0", com.valtefen.xsoft.x6.R.layout.list_alert_chat_item);
      sKeys.put("layout/list_alert_conversation_item_0", com.valtefen.xsoft.x6.R.layout.list_alert_conversation_item);
      sKeys.put("layout/list_approval_person_item_0", com.valtefen.xsoft.x6.R.layout.list_approval_person_item);
      sKeys.put("layout/list_business_dropdown_item_0", com.valtefen.xsoft.x6.R.layout.list_business_dropdown_item);
      sKeys.put("layout/list_business_item_0", com.valtefen.xsoft.x6.R.layout.list_business_item);
      sKeys.put("layout/list_card_construction_log_item_0", com.valtefen.xsoft.x6.R.layout.list_card_construction_log_item);
      sKeys.put("layout/list_card_emtpy_item_0", com.valtefen.xsoft.x6.R.layout.list_card_emtpy_item);
      sKeys.put("layout/list_card_file_item_0", com.valtefen.xsoft.x6.R.layout.list_card_file_item);
      sKeys.put("layout/list_card_owner_log_item_0", com.valtefen.xsoft.x6.R.layout.list_card_owner_log_item);
      sKeys.put("layout/list_change_team_lord_item_0", com.valtefen.xsoft.x6.R.layout.list_change_team_lord_item);
      sKeys.put("layout/list_change_team_lord_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_change_team_lord_letter_item);
      sKeys.put("layout/list_chat_knowladge_received_item_0", com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_received_item);
      // The "_0" is added after the layout name's own "_1001", giving "..._item_1001_0". This is a
      // separate key from "..._item_0" on the line above.
      sKeys.put("layout/list_chat_knowladge_received_item_1001_0", com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_received_item_1001);
      sKeys.put("layout/list_chat_knowladge_send_item_0", com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_send_item);
      sKeys.put("layout/list_chat_knowladge_send_item_1001_0", com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_send_item_1001);
      sKeys.put("layout/list_chat_pic_item_0", com.valtefen.xsoft.x6.R.layout.list_chat_pic_item);
      sKeys.put("layout/list_chat_received_alert_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_alert);
      sKeys.put("layout/list_chat_received_file_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_file);
      sKeys.put("layout/list_chat_received_image_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_image);
      sKeys.put("layout/list_chat_received_location_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_location);
      sKeys.put("layout/list_chat_received_project_share_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_project_share);
      sKeys.put("layout/list_chat_received_task_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_task);
      sKeys.put("layout/list_chat_received_txt_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_txt);
      sKeys.put("layout/list_chat_received_video_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_video);
      sKeys.put("layout/list_chat_received_voice_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_voice);
      sKeys.put("layout/list_chat_received_work_report_0", com.valtefen.xsoft.x6.R.layout.list_chat_received_work_report);
      sKeys.put("layout/list_chat_send_alert_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_alert);
      sKeys.put("layout/list_chat_send_file_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_file);
      sKeys.put("layout/list_chat_send_image_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_image);
      sKeys.put("layout/list_chat_send_location_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_location);
      sKeys.put("layout/list_chat_send_project_share_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_project_share);
      sKeys.put("layout/list_chat_send_task_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_task);
      sKeys.put("layout/list_chat_send_txt_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_txt);
      sKeys.put("layout/list_chat_send_video_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_video);
      sKeys.put("layout/list_chat_send_voice_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_voice);
      sKeys.put("layout/list_chat_send_work_report_0", com.valtefen.xsoft.x6.R.layout.list_chat_send_work_report);
      sKeys.put("layout/list_chat_sys_msg_0", com.valtefen.xsoft.x6.R.layout.list_chat_sys_msg);
      sKeys.put("layout/list_check_apply_person_0", com.valtefen.xsoft.x6.R.layout.list_check_apply_person);
      sKeys.put("layout/list_checking_in_record_item_0", com.valtefen.xsoft.x6.R.layout.list_checking_in_record_item);
      sKeys.put("layout/list_checking_in_team_records_item_0", com.valtefen.xsoft.x6.R.layout.list_checking_in_team_records_item);
      sKeys.put("layout/list_choice_business_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_business_item);
      sKeys.put("layout/list_choice_city_header_0", com.valtefen.xsoft.x6.R.layout.list_choice_city_header);
      sKeys.put("layout/list_choice_city_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_city_item);
      sKeys.put("layout/list_choice_city_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_city_letter_item);
      sKeys.put("layout/list_choice_contact_class_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_contact_class_item);
      sKeys.put("layout/list_choice_contact_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_contact_item);
      sKeys.put("layout/list_choice_department_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_department_item);
      sKeys.put("layout/list_choice_phone_contact_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_phone_contact_item);
      sKeys.put("layout/list_choice_phone_contact_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_phone_contact_letter_item);
      sKeys.put("layout/list_choice_team_member_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_team_member_item);
      sKeys.put("layout/list_choice_team_position_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_team_position_item);
      sKeys.put("layout/list_choice_user_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_user_letter_item);
      sKeys.put("layout/list_choice_worker_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_worker_letter_item);
      sKeys.put("layout/list_choice_worker_member_item_0", com.valtefen.xsoft.x6.R.layout.list_choice_worker_member_item);
      sKeys.put("layout/list_common_use_item_0", com.valtefen.xsoft.x6.R.layout.list_common_use_item);
      sKeys.put("layout/list_common_use_sub_item_0", com.valtefen.xsoft.x6.R.layout.list_common_use_sub_item);
      sKeys.put("layout/list_common_use_sub_item_1_0", com.valtefen.xsoft.x6.R.layout.list_common_use_sub_item_1);
      sKeys.put("layout/list_contacts_business_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_business_item);
      sKeys.put("layout/list_contacts_class_default_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_class_default_item);
      sKeys.put("layout/list_contacts_class_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_class_item);
      sKeys.put("layout/list_contacts_class_item_content_0", com.valtefen.xsoft.x6.R.layout.list_contacts_class_item_content);
      sKeys.put("layout/list_contacts_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_item);
      sKeys.put("layout/list_contacts_other_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_other_item);
      sKeys.put("layout/list_contacts_search_title_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_search_title_item);
      sKeys.put("layout/list_contacts_title_expanded_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_title_expanded_item);
      sKeys.put("layout/list_contacts_title_item_0", com.valtefen.xsoft.x6.R.layout.list_contacts_title_item);
      sKeys.put("layout/list_conversation_item_0", com.valtefen.xsoft.x6.R.layout.list_conversation_item);
      sKeys.put("layout/list_crm_back_log_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_back_log_item);
      sKeys.put("layout/list_crm_customer_related_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_customer_related_item);
      sKeys.put("layout/list_crm_customer_related_margin_top_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_customer_related_margin_top_item);
      sKeys.put("layout/list_crm_empty_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_empty_item);
      sKeys.put("layout/list_crm_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_item);
      sKeys.put("layout/list_crm_item_1_0", com.valtefen.xsoft.x6.R.layout.list_crm_item_1);
      sKeys.put("layout/list_crm_item_2_0", com.valtefen.xsoft.x6.R.layout.list_crm_item_2);
      sKeys.put("layout/list_crm_item_3_0", com.valtefen.xsoft.x6.R.layout.list_crm_item_3);
      sKeys.put("layout/list_crm_second_list_0", com.valtefen.xsoft.x6.R.layout.list_crm_second_list);
      sKeys.put("layout/list_crm_work_report_item_0", com.valtefen.xsoft.x6.R.layout.list_crm_work_report_item);
      sKeys.put("layout/list_customer_card_selector_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_card_selector_item);
      sKeys.put("layout/list_customer_detail_card_header_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_card_header);
      sKeys.put("layout/list_customer_detail_contract_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_contract);
      sKeys.put("layout/list_customer_detail_datas_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_datas);
      sKeys.put("layout/list_customer_detail_design_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_design);
      sKeys.put("layout/list_customer_detail_liangfang_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_liangfang);
      sKeys.put("layout/list_customer_detail_log_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_log);
      sKeys.put("layout/list_customer_detail_price_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_price);
      sKeys.put("layout/list_customer_detail_record_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_record);
      sKeys.put("layout/list_customer_detail_shouqian_0", com.valtefen.xsoft.x6.R.layout.list_customer_detail_shouqian);
      sKeys.put("layout/list_customer_file_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_file_item);
      sKeys.put("layout/list_customer_file_type_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_file_type_item);
      sKeys.put("layout/list_customer_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_item);
      sKeys.put("layout/list_customer_item_header_0", com.valtefen.xsoft.x6.R.layout.list_customer_item_header);
      sKeys.put("layout/list_customer_sea_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_sea_item);
      sKeys.put("layout/list_customer_sea_select_item_0", com.valtefen.xsoft.x6.R.layout.list_customer_sea_select_item);
      sKeys.put("layout/list_customers_stage_item_0", com.valtefen.xsoft.x6.R.layout.list_customers_stage_item);
      sKeys.put("layout/list_customers_stage_title_item_0", com.valtefen.xsoft.x6.R.layout.list_customers_stage_title_item);
      sKeys.put("layout/list_customers_type_item_0", com.valtefen.xsoft.x6.R.layout.list_customers_type_item);
      sKeys.put("layout/list_department_employee_tools_item_0", com.valtefen.xsoft.x6.R.layout.list_department_employee_tools_item);
      sKeys.put("layout/list_department_employee_tools_item_header_0", com.valtefen.xsoft.x6.R.layout.list_department_employee_tools_item_header);
      sKeys.put("layout/list_department_item_0", com.valtefen.xsoft.x6.R.layout.list_department_item);
      sKeys.put("layout/list_device_item_0", com.valtefen.xsoft.x6.R.layout.list_device_item);
      sKeys.put("layout/list_dispatch_workers_item_0", com.valtefen.xsoft.x6.R.layout.list_dispatch_workers_item);
      sKeys.put("layout/list_dispatching_header_item_0", com.valtefen.xsoft.x6.R.layout.list_dispatching_header_item);
      sKeys.put("layout/list_dynamic_comment_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_comment_item);
      sKeys.put("layout/list_dynamic_detail_header_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_detail_header);
      sKeys.put("layout/list_dynamic_detail_tab_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_detail_tab);
      sKeys.put("layout/list_dynamic_empty_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_empty_item);
      sKeys.put("layout/list_dynamic_image_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_image_item);
      sKeys.put("layout/list_dynamic_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_item);
      sKeys.put("layout/list_dynamic_knowledge_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_knowledge_item);
      sKeys.put("layout/list_dynamic_like_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_like_item);
      sKeys.put("layout/list_dynamic_message_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_message_item);
      sKeys.put("layout/list_dynamic_share_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_share_item);
      sKeys.put("layout/list_dynamic_share_null_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_share_null_item);
      sKeys.put("layout/list_dynamic_topic_item_0", com.valtefen.xsoft.x6.R.layout.list_dynamic_topic_item);
      sKeys.put("layout/list_escape_customer_item_0", com.valtefen.xsoft.x6.R.layout.list_escape_customer_item);
      sKeys.put("layout/list_fieldwork_team_records_item_0", com.valtefen.xsoft.x6.R.layout.list_fieldwork_team_records_item);
      sKeys.put("layout/list_file_item_0", com.valtefen.xsoft.x6.R.layout.list_file_item);
      sKeys.put("layout/list_friend_item_0", com.valtefen.xsoft.x6.R.layout.list_friend_item);
      sKeys.put("layout/list_friend_tools_item_0", com.valtefen.xsoft.x6.R.layout.list_friend_tools_item);
      sKeys.put("layout/list_friend_tools_item_header_0", com.valtefen.xsoft.x6.R.layout.list_friend_tools_item_header);
      sKeys.put("layout/list_gongdi_nearby_item_0", com.valtefen.xsoft.x6.R.layout.list_gongdi_nearby_item);
      sKeys.put("layout/list_group_item_0", com.valtefen.xsoft.x6.R.layout.list_group_item);
      sKeys.put("layout/list_location_item_0", com.valtefen.xsoft.x6.R.layout.list_location_item);
      sKeys.put("layout/list_measurehouse_pic_item_0", com.valtefen.xsoft.x6.R.layout.list_measurehouse_pic_item);
      sKeys.put("layout/list_my_customer_item_0", com.valtefen.xsoft.x6.R.layout.list_my_customer_item);
      sKeys.put("layout/list_my_customer_item_header_0", com.valtefen.xsoft.x6.R.layout.list_my_customer_item_header);
      sKeys.put("layout/list_my_customer_service_item_new_0", com.valtefen.xsoft.x6.R.layout.list_my_customer_service_item_new);
      sKeys.put("layout/list_my_item_0", com.valtefen.xsoft.x6.R.layout.list_my_item);
      sKeys.put("layout/list_phone_contact_item_0", com.valtefen.xsoft.x6.R.layout.list_phone_contact_item);
      sKeys.put("layout/list_phone_contact_letter_item_0", com.valtefen.xsoft.x6.R.layout.list_phone_contact_letter_item);
      sKeys.put("layout/list_publish_image_item_0", com.valtefen.xsoft.x6.R.layout.list_publish_image_item);
      sKeys.put("layout/list_qr_poster_item_0", com.valtefen.xsoft.x6.R.layout.list_qr_poster_item);
      sKeys.put("layout/list_select_department_item_0", com.valtefen.xsoft.x6.R.layout.list_select_department_item);
      sKeys.put("layout/list_select_employee_item_0", com.valtefen.xsoft.x6.R.layout.list_select_employee_item);
      sKeys.put("layout/list_select_friend_item_0", com.valtefen.xsoft.x6.R.layout.list_select_friend_item);
      sKeys.put("layout/list_settings_item_0", com.valtefen.xsoft.x6.R.layout.list_settings_item);
      sKeys.put("layout/list_settings_switch_item_0", com.valtefen.xsoft.x6.R.layout.list_settings_switch_item);
      sKeys.put("layout/list_share_item_dialog_0", com.valtefen.xsoft.x6.R.layout.list_share_item_dialog);
      sKeys.put("layout/list_team_add_member_item_0", com.valtefen.xsoft.x6.R.layout.list_team_add_member_item);
      sKeys.put("layout/list_team_item_0", com.valtefen.xsoft.x6.R.layout.list_team_item);
      sKeys.put("layout/list_team_lord_item_0", com.valtefen.xsoft.x6.R.layout.list_team_lord_item);
      sKeys.put("layout/list_team_member_item_0", com.valtefen.xsoft.x6.R.layout.list_team_member_item);
      sKeys.put("layout/list_team_type_item_0", com.valtefen.xsoft.x6.R.layout.list_team_type_item);
      sKeys.put("layout/list_topic_item_0", com.valtefen.xsoft.x6.R.layout.list_topic_item);
      sKeys.put("layout/list_upload_picture_item_0", com.valtefen.xsoft.x6.R.layout.list_upload_picture_item);
      sKeys.put("layout/list_user_detail_activated_item_0", com.valtefen.xsoft.x6.R.layout.list_user_detail_activated_item);
      sKeys.put("layout/list_user_detail_business_item_0", com.valtefen.xsoft.x6.R.layout.list_user_detail_business_item);
      sKeys.put("layout/list_user_detail_dynamic_item_0", com.valtefen.xsoft.x6.R.layout.list_user_detail_dynamic_item);
      sKeys.put("layout/list_user_detail_item_0", com.valtefen.xsoft.x6.R.layout.list_user_detail_item);
      sKeys.put("layout/list_web_more_item_0", com.valtefen.xsoft.x6.R.layout.list_web_more_item);
    }
  }
}
