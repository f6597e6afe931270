package com.valtefen.xsoft.x6;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtefen.xsoft.x6.databinding.FragmentSwitchBusinessBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentUserDetailBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentWebBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutAlertListItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatInputBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatInputMenuBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatItemTimeBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatSendBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutChatTimestampBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCheckingInRecordBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutContactsPopupBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutContactsPopupItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutConversationMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutConversationToolbarBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCrmTopAdsBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailRelatedEveluateItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailRelatedItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailTeamHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicLoadingBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicShareContentBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMainDynamicAlertBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMainTabBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMainToolbarBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemStatusBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutMyMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutPublishDynamicImageListBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewWithSpnBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutShareToDynamicBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutUserDefinedFormItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutUserDetailBottomToolBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutUserDetailPhoneItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutVitamioVideoBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutVoiceBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutVoiceRecorderBindingImpl;
import com.valtefen.xsoft.x6.databinding.LayoutWebMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAddFriendItemBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class built for it. This
 * switch covers ids 51 through 100, one case per layout. Each id is tied to exactly one tag string
 * and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Given a layout id and a view tag, checks the tag and builds the matching
   * binding implementation for that layout, or returns null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids outside 51 to 100 match no case and fall to the final return of null. Every id inside
    // the range either returns a new binding or throws, so no case falls through into the next.
    switch(internalId) {
      // The id and the tag string in each case must change together. If a layout's id moves but
      // its tag does not, views of that layout reach the wrong case and the tag check throws
      // instead of binding.
      case  51: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException, and the case throws with "Received: null". The match is exact,
        // "_0" suffix included. A view tagged "layout/fragment_switch_business" without the suffix
        // is rejected the same way.
        if ("layout/fragment_switch_business_0".equals(tag)) {
          return new FragmentSwitchBusinessBindingImpl(component, view);
        }
        // A known id with a foreign tag is an error, not an unknown layout. Callers therefore get
        // null only for ids the switch does not cover. The message includes the tag the view
        // actually held.
        throw new IllegalArgumentException("The tag for fragment_switch_business is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_alert_list_item_0".equals(tag)) {
          return new LayoutAlertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_list_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/layout_chat_input_0".equals(tag)) {
          return new LayoutChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/layout_chat_input_menu_0".equals(tag)) {
          return new LayoutChatInputMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_menu is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/layout_chat_item_time_0".equals(tag)) {
          return new LayoutChatItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_item_time is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/layout_chat_knowledge_content_0".equals(tag)) {
          return new LayoutChatKnowledgeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_knowledge_content is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/layout_chat_received_0".equals(tag)) {
          // This binding class is built from an array of root views, so the single view is wrapped
          // in a one-element array. Only layout_chat_received, layout_chat_send and
          // layout_dynamic_loading use this form; every other case passes the view itself.
          return new LayoutChatReceivedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_chat_received is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/layout_chat_received_status_0".equals(tag)) {
          return new LayoutChatReceivedStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_received_status is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_chat_send_0".equals(tag)) {
          // Same one-element array wrapping as layout_chat_received above.
          return new LayoutChatSendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_chat_send is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/layout_chat_timestamp_0".equals(tag)) {
          return new LayoutChatTimestampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_timestamp is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/layout_checking_in_record_0".equals(tag)) {
          return new LayoutCheckingInRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checking_in_record is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/layout_contacts_popup_0".equals(tag)) {
          return new LayoutContactsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_popup is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/layout_contacts_popup_item_0".equals(tag)) {
          return new LayoutContactsPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_popup_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/layout_conversation_more_0".equals(tag)) {
          return new LayoutConversationMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_more is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/layout_conversation_toolbar_0".equals(tag)) {
          return new LayoutConversationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_toolbar is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/layout_crm_top_ads_0".equals(tag)) {
          return new LayoutCrmTopAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_crm_top_ads is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/layout_customer_detail_header_0".equals(tag)) {
          return new LayoutCustomerDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_detail_header is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/layout_customer_detail_related_eveluate_item_0".equals(tag)) {
          return new LayoutCustomerDetailRelatedEveluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_detail_related_eveluate_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/layout_customer_detail_related_item_0".equals(tag)) {
          return new LayoutCustomerDetailRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_detail_related_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/layout_customer_detail_team_header_0".equals(tag)) {
          return new LayoutCustomerDetailTeamHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_detail_team_header is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/layout_dynamic_item_header_0".equals(tag)) {
          return new LayoutDynamicItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_item_header is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/layout_dynamic_loading_0".equals(tag)) {
          // Same array form as the two chat layouts above; the root view becomes the only element.
          return new LayoutDynamicLoadingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_loading is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/layout_dynamic_share_content_0".equals(tag)) {
          return new LayoutDynamicShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_share_content is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/layout_dynamic_tool_0".equals(tag)) {
          return new LayoutDynamicToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_tool is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/layout_edit_my_info_item_0".equals(tag)) {
          return new LayoutEditMyInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_my_info_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/layout_employee_item_0".equals(tag)) {
          return new LayoutEmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/layout_main_dynamic_alert_0".equals(tag)) {
          return new LayoutMainDynamicAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_dynamic_alert is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/layout_main_tab_0".equals(tag)) {
          return new LayoutMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/layout_main_toolbar_0".equals(tag)) {
          return new LayoutMainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/layout_my_customer_item_0".equals(tag)) {
          return new LayoutMyCustomerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_customer_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/layout_my_customer_item_status_0".equals(tag)) {
          return new LayoutMyCustomerItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_customer_item_status is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/layout_my_more_0".equals(tag)) {
          return new LayoutMyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_more is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/layout_publish_dynamic_image_list_0".equals(tag)) {
          return new LayoutPublishDynamicImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_publish_dynamic_image_list is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/layout_search_view_0".equals(tag)) {
          return new LayoutSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/layout_search_view_with_spn_0".equals(tag)) {
          return new LayoutSearchViewWithSpnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view_with_spn is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/layout_setting_password_0".equals(tag)) {
          return new LayoutSettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_password is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/layout_share_to_dynamic_0".equals(tag)) {
          return new LayoutShareToDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_to_dynamic is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/layout_switch_business_item_0".equals(tag)) {
          return new LayoutSwitchBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_business_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/layout_user_defined_form_item_0".equals(tag)) {
          return new LayoutUserDefinedFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_defined_form_item is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/layout_user_detail_bottom_tool_0".equals(tag)) {
          return new LayoutUserDetailBottomToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_bottom_tool is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/layout_user_detail_item_0".equals(tag)) {
          return new LayoutUserDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/layout_user_detail_phone_item_0".equals(tag)) {
          return new LayoutUserDetailPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_phone_item is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/layout_vitamio_video_0".equals(tag)) {
          return new LayoutVitamioVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vitamio_video is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/layout_voice_0".equals(tag)) {
          return new LayoutVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/layout_voice_recorder_0".equals(tag)) {
          return new LayoutVoiceRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_recorder is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/layout_web_more_0".equals(tag)) {
          return new LayoutWebMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_more is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/list_account_security_item_0".equals(tag)) {
          return new ListAccountSecurityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_account_security_item is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/list_add_friend_item_0".equals(tag)) {
          return new ListAddFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_add_friend_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Null here means the id is not handled by this
    // switch, which keeps it apart from a tag mismatch on a known id, which throws.
    return null;
  }

}
