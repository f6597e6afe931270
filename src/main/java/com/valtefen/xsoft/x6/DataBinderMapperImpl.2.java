package com.valtefen.xsoft.x6;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.databinding.AbcToolbarTitleBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivitTopicListBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityAboutBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityAccountProtectedBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityAccountSecurityBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityChatCrimeReportBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityChoiceCityBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityContactsTabBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemBodyBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemBodyBottomBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemFooterBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemFooterBottomBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemFooterBottomExtra1BindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemFooterUpBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCrmItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityCustomerDetailBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityDynamicDetailBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityDynamicMessagesBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityEditGenderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityEditMyInfoBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityPublishDynamicBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityRegisterInputCodeBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivitySettingNotificationBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivitySettingPwdBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivitySettingsBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityUserDetailBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityVideoImageChoiceBindingImpl;
import com.valtefen.xsoft.x6.databinding.ActivityWebBindingImpl;
import com.valtefen.xsoft.x6.databinding.DialogDynamicDetailToolsBindingImpl;
import com.valtefen.xsoft.x6.databinding.DialogDynamicListMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.DialogPreviewImageMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.DialogUserDetailMoreBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentAddSearchContactsBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentConversationListBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentCustomerDetailTeamBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentCustomersTabBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentCustomersTabItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentEscapeCustomersBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentFeedbackBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentFeedbackSuccessBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentLayoutCardSelectorBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentLoginBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentMyBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentMyPhoneBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentMySettingPwdBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentOldPasswordBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentRegisterPwdBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentSearchAddFriendBindingImpl;
import com.valtefen.xsoft.x6.databinding.FragmentSearchContactsBindingImpl;

/**
 * Maps internal layout ids to generated binding classes through a single switch. This lookup keeps
 * no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Given an internal layout id and a view, checks the view's tag and returns
   * the matching generated binding, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, and they follow the alphabetical order of the layout
    // names. Within a case, the id, the tag literal, the class constructed and the name in the
    // error text must all refer to the same layout. If one of them drifts, a view is either bound
    // with another layout's class or rejected with a misleading message.
    switch(internalId) {
      // Each case is wrapped in braces and ends in either a return or a throw, so no case falls
      // through into the next one.
      case  1: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // simply fails the match and reaches the throw below instead of raising a
        // NullPointerException. Only the exact text "layout/abc_toolbar_title_0" is accepted, and
        // every other case follows the same pattern.
        if ("layout/abc_toolbar_title_0".equals(tag)) {
          // A new binding is built on every call, and nothing here caches or reuses instances. Two
          // calls for the same view therefore yield two separate objects.
          return new AbcToolbarTitleBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is treated as an error rather than a miss. This case throws,
        // while an unknown id returns null at the end of the method. Keeping the two outcomes
        // apart lets a caller tell an unmapped layout from a view whose tag does not belong to the
        // layout it was inflated as. String concatenation prints a null tag as "null" in the
        // message.
        throw new IllegalArgumentException("The tag for abc_toolbar_title is invalid. Received: " + tag);
      }
      case  2: {
        // The layout name is spelled "activit_topic_list" in the tag, the message and the class
        // name alike. Renaming it in one of these places but not the others makes this case always
        // throw.
        if ("layout/activit_topic_list_0".equals(tag)) {
          return new ActivitTopicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activit_topic_list is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_protected_0".equals(tag)) {
          return new ActivityAccountProtectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_protected is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_chat_crime_report_0".equals(tag)) {
          return new ActivityChatCrimeReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_crime_report is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_choice_city_0".equals(tag)) {
          return new ActivityChoiceCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_city is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_contacts_tab_0".equals(tag)) {
          return new ActivityContactsTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_tab is invalid. Received: " + tag);
      }
      case  9: {
        // Layouts that share a prefix, such as activity_crm_item_body here and
        // activity_crm_item_body_bottom at id 10, are told apart only because the match is exact.
        // A prefix or contains test would let one tag satisfy the other case.
        if ("layout/activity_crm_item_body_0".equals(tag)) {
          return new ActivityCrmItemBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_body is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_crm_item_body_bottom_0".equals(tag)) {
          return new ActivityCrmItemBodyBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_body_bottom is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_crm_item_footer_0".equals(tag)) {
          return new ActivityCrmItemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_footer is invalid. Received: " + tag);
      }
      case  12: {
        // activity_crm_item_footer_bottom also prefixes activity_crm_item_footer_bottom_extra1 at
        // id 13. Each still has its own exact tag, so the two never match each other's views.
        if ("layout/activity_crm_item_footer_bottom_0".equals(tag)) {
          return new ActivityCrmItemFooterBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_footer_bottom is invalid. Received: " + tag);
      }
      case  13: {
        // The tag, the error text and the class all carry "extra1", and they must stay in step.
        if ("layout/activity_crm_item_footer_bottom_extra1_0".equals(tag)) {
          return new ActivityCrmItemFooterBottomExtra1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_footer_bottom_extra1 is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_crm_item_footer_up_0".equals(tag)) {
          return new ActivityCrmItemFooterUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_footer_up is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_crm_item_header_0".equals(tag)) {
          return new ActivityCrmItemHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_header is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_customer_detail_0".equals(tag)) {
          return new ActivityCustomerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_dynamic_messages_0".equals(tag)) {
          return new ActivityDynamicMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_messages is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_edit_gender_0".equals(tag)) {
          return new ActivityEditGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_gender is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_edit_my_info_0".equals(tag)) {
          return new ActivityEditMyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_info is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new ActivityPublishDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_register_input_code_0".equals(tag)) {
          return new ActivityRegisterInputCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_input_code is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_setting_notification_0".equals(tag)) {
          return new ActivitySettingNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notification is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_setting_pwd_0".equals(tag)) {
          return new ActivitySettingPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_video_image_choice_0".equals(tag)) {
          return new ActivityVideoImageChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image_choice is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_dynamic_detail_tools_0".equals(tag)) {
          return new DialogDynamicDetailToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_detail_tools is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_dynamic_list_more_0".equals(tag)) {
          return new DialogDynamicListMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_list_more is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_preview_image_more_0".equals(tag)) {
          return new DialogPreviewImageMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_image_more is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_user_detail_more_0".equals(tag)) {
          return new DialogUserDetailMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_detail_more is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_add_search_contacts_0".equals(tag)) {
          return new FragmentAddSearchContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_search_contacts is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_business_item_0".equals(tag)) {
          return new FragmentBusinessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_item is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new FragmentConversationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_customer_detail_team_0".equals(tag)) {
          return new FragmentCustomerDetailTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_detail_team is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_customers_tab_0".equals(tag)) {
          return new FragmentCustomersTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customers_tab is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_customers_tab_item_0".equals(tag)) {
          return new FragmentCustomersTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customers_tab_item is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_escape_customers_0".equals(tag)) {
          return new FragmentEscapeCustomersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_escape_customers is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_feedback_success_0".equals(tag)) {
          return new FragmentFeedbackSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_success is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_layout_card_selector_0".equals(tag)) {
          return new FragmentLayoutCardSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_card_selector is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  44: {
        // fragment_my is a prefix of fragment_my_phone and fragment_my_setting_pwd. The exact
        // equals keeps those three cases apart.
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_my_phone_0".equals(tag)) {
          return new FragmentMyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_phone is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_my_setting_pwd_0".equals(tag)) {
          return new FragmentMySettingPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_setting_pwd is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_old_password_0".equals(tag)) {
          return new FragmentOldPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_password is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_register_pwd_0".equals(tag)) {
          return new FragmentRegisterPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_pwd is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_search_add_friend_0".equals(tag)) {
          return new FragmentSearchAddFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_add_friend is invalid. Received: " + tag);
      }
      case  50: {
        // This is the highest id in the switch. A further layout needs its own case with a new id,
        // its own tag literal and its own binding class. Reusing an existing id would make the
        // second case unreachable, because a switch cannot hold duplicate labels and the code
        // would not compile.
        if ("layout/fragment_search_contacts_0".equals(tag)) {
          return new FragmentSearchContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_contacts is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which means anything outside 1 to 50,
    // including 0 and negative values. Every matched case returns or throws, so a known id never
    // gets here.
    return null;
  }

}
