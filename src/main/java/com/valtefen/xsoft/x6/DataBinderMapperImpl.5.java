package com.valtefen.xsoft.x6;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamPositionItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceUserLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceWorkerLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListChoiceWorkerMemberItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCommonUseItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCommonUseSubItem1BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCommonUseSubItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsClassDefaultItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsClassItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsClassItemContentBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsSearchTitleItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleExpandedItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListConversationItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmBackLogItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmCustomerRelatedItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmCustomerRelatedMarginTopItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmEmptyItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmItem1BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmItem2BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmItem3BindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmSecondListBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCrmWorkReportItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerCardSelectorItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailCardHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailContractBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailDatasBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailDesignBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailLiangfangBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailLogBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailPriceBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailRecordBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailShouqianBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerFileItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerFileTypeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerSeaItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomerSeaSelectItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomersStageTitleItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListCustomersTypeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemBindingImpl;

/**
 * Data binder mapper that maps a layout id and its tag to the matching
 * generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the internal layout ids 151 to 200; returns null
   * for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // and none reaches the final return. Each id is tied to exactly one tag string and one binding
    // class. An id and its tag must be changed together, or a view carrying the right tag will be
    // rejected.
    switch(internalId) {
      // Every tag has the form "layout/" + layout name + "_0". For id 151 that gives
      // "layout/list_choice_phone_contact_item_0".
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the throw below, and the message shows "null". A
        // tag that is not a String is also rejected, as is one that differs in any character or in
        // case.
        if ("layout/list_choice_phone_contact_item_0".equals(tag)) {
          // A fresh binding is built on every call, and nothing here caches or reuses one for the
          // same view.
          return new ListChoicePhoneContactItemBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as an error rather than a miss. It throws
        // instead of returning null, because null is kept for ids this method does not handle.
        throw new IllegalArgumentException("The tag for list_choice_phone_contact_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/list_choice_phone_contact_letter_item_0".equals(tag)) {
          return new ListChoicePhoneContactLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_phone_contact_letter_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/list_choice_team_member_item_0".equals(tag)) {
          return new ListChoiceTeamMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_team_member_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/list_choice_team_position_item_0".equals(tag)) {
          return new ListChoiceTeamPositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_team_position_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/list_choice_user_letter_item_0".equals(tag)) {
          return new ListChoiceUserLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_user_letter_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/list_choice_worker_letter_item_0".equals(tag)) {
          return new ListChoiceWorkerLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_worker_letter_item is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/list_choice_worker_member_item_0".equals(tag)) {
          return new ListChoiceWorkerMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_choice_worker_member_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/list_common_use_item_0".equals(tag)) {
          return new ListCommonUseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_common_use_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/list_common_use_sub_item_0".equals(tag)) {
          return new ListCommonUseSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_common_use_sub_item is invalid. Received: " + tag);
      }
      // The layout name for id 160 itself ends in "_1", so its tag carries two suffixes:
      // "list_common_use_sub_item_1" + "_0". It differs from the id 159 tag
      // "layout/list_common_use_sub_item_0" only by the "_1". A tag meant for one of these two ids
      // fails the check of the other.
      case 160: {
        if ("layout/list_common_use_sub_item_1_0".equals(tag)) {
          return new ListCommonUseSubItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_common_use_sub_item_1 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/list_contacts_business_item_0".equals(tag)) {
          return new ListContactsBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_business_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/list_contacts_class_default_item_0".equals(tag)) {
          return new ListContactsClassDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_class_default_item is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/list_contacts_class_item_0".equals(tag)) {
          return new ListContactsClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_class_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/list_contacts_class_item_content_0".equals(tag)) {
          return new ListContactsClassItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_class_item_content is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/list_contacts_item_0".equals(tag)) {
          return new ListContactsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/list_contacts_other_item_0".equals(tag)) {
          return new ListContactsOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_other_item is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/list_contacts_search_title_item_0".equals(tag)) {
          return new ListContactsSearchTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_search_title_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/list_contacts_title_expanded_item_0".equals(tag)) {
          return new ListContactsTitleExpandedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_title_expanded_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/list_contacts_title_item_0".equals(tag)) {
          return new ListContactsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_contacts_title_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/list_conversation_item_0".equals(tag)) {
          return new ListConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_conversation_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/list_crm_back_log_item_0".equals(tag)) {
          return new ListCrmBackLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_back_log_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/list_crm_customer_related_item_0".equals(tag)) {
          return new ListCrmCustomerRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_customer_related_item is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/list_crm_customer_related_margin_top_item_0".equals(tag)) {
          return new ListCrmCustomerRelatedMarginTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_customer_related_margin_top_item is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/list_crm_empty_item_0".equals(tag)) {
          return new ListCrmEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_empty_item is invalid. Received: " + tag);
      }
      // The bare name "list_crm_item" sorts ahead of its numbered variants at ids 176 to 178,
      // because it is a prefix of each of them. Only this id accepts "layout/list_crm_item_0".
      case 175: {
        if ("layout/list_crm_item_0".equals(tag)) {
          return new ListCrmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_item is invalid. Received: " + tag);
      }
      // As with id 160, the name "list_crm_item_1" gets the "_0" suffix, giving
      // "layout/list_crm_item_1_0". Ids 177 and 178 follow the same pattern with "_2_0" and
      // "_3_0".
      case 176: {
        if ("layout/list_crm_item_1_0".equals(tag)) {
          return new ListCrmItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_item_1 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/list_crm_item_2_0".equals(tag)) {
          return new ListCrmItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_item_2 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/list_crm_item_3_0".equals(tag)) {
          return new ListCrmItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_item_3 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/list_crm_second_list_0".equals(tag)) {
          return new ListCrmSecondListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_second_list is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/list_crm_work_report_item_0".equals(tag)) {
          return new ListCrmWorkReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_work_report_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/list_customer_card_selector_item_0".equals(tag)) {
          return new ListCustomerCardSelectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_card_selector_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/list_customer_detail_card_header_0".equals(tag)) {
          return new ListCustomerDetailCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_card_header is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/list_customer_detail_contract_0".equals(tag)) {
          return new ListCustomerDetailContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_contract is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/list_customer_detail_datas_0".equals(tag)) {
          return new ListCustomerDetailDatasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_datas is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/list_customer_detail_design_0".equals(tag)) {
          return new ListCustomerDetailDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_design is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/list_customer_detail_liangfang_0".equals(tag)) {
          return new ListCustomerDetailLiangfangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_liangfang is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/list_customer_detail_log_0".equals(tag)) {
          return new ListCustomerDetailLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_log is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/list_customer_detail_price_0".equals(tag)) {
          return new ListCustomerDetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_price is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/list_customer_detail_record_0".equals(tag)) {
          return new ListCustomerDetailRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_record is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/list_customer_detail_shouqian_0".equals(tag)) {
          return new ListCustomerDetailShouqianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_detail_shouqian is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/list_customer_file_item_0".equals(tag)) {
          return new ListCustomerFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_file_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/list_customer_file_type_item_0".equals(tag)) {
          return new ListCustomerFileTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_file_type_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/list_customer_item_0".equals(tag)) {
          return new ListCustomerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/list_customer_item_header_0".equals(tag)) {
          return new ListCustomerItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_item_header is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/list_customer_sea_item_0".equals(tag)) {
          return new ListCustomerSeaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_sea_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/list_customer_sea_select_item_0".equals(tag)) {
          return new ListCustomerSeaSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customer_sea_select_item is invalid. Received: " + tag);
      }
      // From here to id 199 the layout names use "customers" with an s, unlike the "customer"
      // names of ids 181 to 196. Because the check is exact, the tag must keep that spelling.
      case 197: {
        if ("layout/list_customers_stage_item_0".equals(tag)) {
          return new ListCustomersStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customers_stage_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/list_customers_stage_title_item_0".equals(tag)) {
          return new ListCustomersStageTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customers_stage_title_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/list_customers_type_item_0".equals(tag)) {
          return new ListCustomersTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_customers_type_item is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/list_department_employee_tools_item_0".equals(tag)) {
          return new ListDepartmentEmployeeToolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_department_employee_tools_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matched no case. A handled id never gets here,
    // since each case returns or throws.
    return null;
  }

}
