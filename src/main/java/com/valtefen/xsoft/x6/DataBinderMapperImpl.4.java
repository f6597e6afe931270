package com.valtefen.xsoft.x6;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtefen.xsoft.x6.databinding.ListAddImageItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAddPhoneContactItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAddPhoneContactLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAlertChatItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListAlertConversationItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListApprovalPersonItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListBusinessDropdownItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCardConstructionLogItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCardEmtpyItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCardFileItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCardOwnerLogItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChangeTeamLordItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChangeTeamLordLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatKnowladgeReceivedItem1001BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatKnowladgeReceivedItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatKnowladgeSendItem1001BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatKnowladgeSendItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatPicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedAlertBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedFileBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedImageBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedLocationBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedProjectShareBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedTaskBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedTxtBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedVideoBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedVoiceBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedWorkReportBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendAlertBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendFileBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendImageBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendLocationBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendProjectShareBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendTaskBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendTxtBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendVideoBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendVoiceBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSendWorkReportBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChatSysMsgBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCheckApplyPersonBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCheckingInRecordItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCheckingInTeamRecordsItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceCityHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceCityItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceCityLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactClassItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceDepartmentItemBindingImpl;

/**
 * Turns a numeric internal layout id, together with the tag on an inflated root view, into the
 * concrete ViewDataBinding for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Picks the binding for layout ids 101 to 150, checks the layout tag and creates
   * the matching list item binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one; a case added without a return or throw would run the following case's tag check. Each
    // call builds a fresh binding object and nothing is cached between calls.
    switch (internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below, with the message reading "Received: null", instead of a
        // NullPointerException.
        if ("layout/list_add_image_item_0".equals(tag)) {
          // The component and view are passed on as received. The binding wraps the view that is
          // already inflated and does not inflate a new one.
          return new ListAddImageItemBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, but
        // prints the received tag in full. For example, a view tagged
        // "layout/list_business_item_0" under id 101 shows what was expected next to what arrived.
        throw new IllegalArgumentException("The tag for list_add_image_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/list_add_phone_contact_item_0".equals(tag)) {
          return new ListAddPhoneContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_add_phone_contact_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/list_add_phone_contact_letter_item_0".equals(tag)) {
          return new ListAddPhoneContactLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_add_phone_contact_letter_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/list_alert_chat_item_0".equals(tag)) {
          return new ListAlertChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_alert_chat_item is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/list_alert_conversation_item_0".equals(tag)) {
          return new ListAlertConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_alert_conversation_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/list_approval_person_item_0".equals(tag)) {
          return new ListApprovalPersonItemBindingImpl(component, view);
        }
        // Each plain item and its letter item have separate ids and separate tags: 102 and 103
        // here, 113 and 114, and 146 and 147. A view tagged for the letter layout fails under the
        // plain item's id.
        throw new IllegalArgumentException("The tag for list_approval_person_item is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/list_business_dropdown_item_0".equals(tag)) {
          return new ListBusinessDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_business_dropdown_item is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/list_business_item_0".equals(tag)) {
          return new ListBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_business_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/list_card_construction_log_item_0".equals(tag)) {
          return new ListCardConstructionLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_card_construction_log_item is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/list_card_emtpy_item_0".equals(tag)) {
          return new ListCardEmtpyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_card_emtpy_item is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/list_card_file_item_0".equals(tag)) {
          return new ListCardFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_card_file_item is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/list_card_owner_log_item_0".equals(tag)) {
          return new ListCardOwnerLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_card_owner_log_item is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/list_change_team_lord_item_0".equals(tag)) {
          return new ListChangeTeamLordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_change_team_lord_item is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/list_change_team_lord_letter_item_0".equals(tag)) {
          return new ListChangeTeamLordLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_change_team_lord_letter_item is invalid. Received: " + tag);
      }
      // The four knowladge layouts take 115 to 118 in the order received, received_1001, send,
      // send_1001. The matching received and send ids are therefore two apart, for example 115 and
      // 117.
      case  115: {
        // Tags 115 to 118 are spelled "knowladge", and case 110 uses "emtpy". The check is
        // character for character, so each string must stay identical to the tag the view carries,
        // or every binding for that id throws.
        if ("layout/list_chat_knowladge_received_item_0".equals(tag)) {
          return new ListChatKnowladgeReceivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_knowladge_received_item is invalid. Received: " + tag);
      }
      case  116: {
        // This tag differs from the one in case 115 only by "_1001" before the "_0". The match is
        // exact, so a view tagged for one of the two layouts is rejected under the other id rather
        // than bound with the neighbouring class.
        if ("layout/list_chat_knowladge_received_item_1001_0".equals(tag)) {
          return new ListChatKnowladgeReceivedItem1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_knowladge_received_item_1001 is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/list_chat_knowladge_send_item_0".equals(tag)) {
          return new ListChatKnowladgeSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_knowladge_send_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/list_chat_knowladge_send_item_1001_0".equals(tag)) {
          return new ListChatKnowladgeSendItem1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_knowladge_send_item_1001 is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/list_chat_pic_item_0".equals(tag)) {
          return new ListChatPicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_pic_item is invalid. Received: " + tag);
      }
      // Ids 120 to 129 are the received chat layouts and 130 to 139 the send layouts, with the
      // same ten kinds in the same order. Adding 10 to a received id gives the send id of the same
      // kind, for example 126 received_txt and 136 send_txt. The switch looks up each id on its
      // own and does not rely on that offset.
      case  120: {
        if ("layout/list_chat_received_alert_0".equals(tag)) {
          return new ListChatReceivedAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_alert is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/list_chat_received_file_0".equals(tag)) {
          return new ListChatReceivedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_file is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/list_chat_received_image_0".equals(tag)) {
          return new ListChatReceivedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_image is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/list_chat_received_location_0".equals(tag)) {
          return new ListChatReceivedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_location is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/list_chat_received_project_share_0".equals(tag)) {
          return new ListChatReceivedProjectShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_project_share is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/list_chat_received_task_0".equals(tag)) {
          return new ListChatReceivedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_task is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/list_chat_received_txt_0".equals(tag)) {
          return new ListChatReceivedTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_txt is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/list_chat_received_video_0".equals(tag)) {
          return new ListChatReceivedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_video is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/list_chat_received_voice_0".equals(tag)) {
          return new ListChatReceivedVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_voice is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/list_chat_received_work_report_0".equals(tag)) {
          return new ListChatReceivedWorkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_received_work_report is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/list_chat_send_alert_0".equals(tag)) {
          return new ListChatSendAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_alert is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/list_chat_send_file_0".equals(tag)) {
          return new ListChatSendFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_file is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/list_chat_send_image_0".equals(tag)) {
          return new ListChatSendImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_image is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/list_chat_send_location_0".equals(tag)) {
          return new ListChatSendLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_location is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/list_chat_send_project_share_0".equals(tag)) {
          return new ListChatSendProjectShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_project_share is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/list_chat_send_task_0".equals(tag)) {
          return new ListChatSendTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_task is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/list_chat_send_txt_0".equals(tag)) {
          return new ListChatSendTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_txt is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/list_chat_send_video_0".equals(tag)) {
          return new ListChatSendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_video is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/list_chat_send_voice_0".equals(tag)) {
          return new ListChatSendVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_voice is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/list_chat_send_work_report_0".equals(tag)) {
          return new ListChatSendWorkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_send_work_report is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/list_chat_sys_msg_0".equals(tag)) {
          return new ListChatSysMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_sys_msg is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/list_check_apply_person_0".equals(tag)) {
          return new ListCheckApplyPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_check_apply_person is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/list_checking_in_record_item_0".equals(tag)) {
          return new ListCheckingInRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_checking_in_record_item is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/list_checking_in_team_records_item_0".equals(tag)) {
          return new ListCheckingInTeamRecordsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_checking_in_team_records_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/list_choice_business_item_0".equals(tag)) {
          return new ListChoiceBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_business_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/list_choice_city_header_0".equals(tag)) {
          return new ListChoiceCityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_city_header is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/list_choice_city_item_0".equals(tag)) {
          return new ListChoiceCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_city_item is invalid. Received: " + tag);
      }
      case  147: {
        // Within 145 to 147, the header, the item and the letter item each need their own exact
        // tag. Passing the header's view under 146 throws rather than falling back to another city
        // binding.
        if ("layout/list_choice_city_letter_item_0".equals(tag)) {
          return new ListChoiceCityLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_city_letter_item is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/list_choice_contact_class_item_0".equals(tag)) {
          return new ListChoiceContactClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_contact_class_item is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/list_choice_contact_item_0".equals(tag)) {
          return new ListChoiceContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_contact_item is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/list_choice_department_item_0".equals(tag)) {
          return new ListChoiceDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_department_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 come out here as null rather than as an exception, so callers must
    // read null as "no binding for this id", while a known id with a wrong tag always throws
    // instead.
    return null;
  }

}
