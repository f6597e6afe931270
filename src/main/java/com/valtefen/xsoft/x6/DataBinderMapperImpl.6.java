package com.valtefen.xsoft.x6;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDeviceItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDispatchWorkersItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDispatchingHeaderItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicCommentItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicDetailHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicDetailTabBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicEmptyItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicImageItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicKnowledgeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicLikeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicMessageItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicShareItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicShareNullItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListDynamicTopicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListEscapeCustomerItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListFieldworkTeamRecordsItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListFileItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListFriendItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListFriendToolsItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListFriendToolsItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListGongdiNearbyItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListGroupItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListLocationItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListMeasurehousePicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerItemHeaderBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerServiceItemNewBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListMyItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListPhoneContactItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListPhoneContactLetterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListPublishImageItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListQrPosterItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListSelectDepartmentItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListSelectEmployeeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListSelectFriendItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListSettingsItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListShareItemDialogBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTeamAddMemberItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTeamItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTeamLordItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTeamMemberItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTeamTypeItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListTopicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListUploadPictureItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListUserDetailActivatedItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListUserDetailBusinessItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListUserDetailDynamicItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListUserDetailItemBindingImpl;
import com.valtefen.xsoft.x6.databinding.ListWebMoreItemBindingImpl;

/**
 * Maps layout resource ids to binding classes. A layout id is first turned into a 1-based internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP. That internal id picks a builder method and then a case
 * inside it, which creates the matching binding for an already inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a key that is absent. For that reason internal ids start at
   * 1, and 0 is kept to mean "this mapper has no binding for the layout". The capacity of 253
   * matches the highest internal id handled below. It is only an initial size, so adding entries
   * beyond it still works, but each new id also needs a case in the right builder method.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  /**
   * Handles internal ids 201 to 250, which is the fifth block of 50 picked by getDataBinder. Every
   * id in this range has a case, so the trailing null is reached only if an id outside the block
   * is passed in directly.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case accepts only the exact tag "layout/<layout name>_0" that belongs to its layout.
      // This keeps a view from being bound with the class of a different layout that happens to
      // share the internal id.
      case  201: {
        if ("layout/list_department_employee_tools_item_header_0".equals(tag)) {
          return new ListDepartmentEmployeeToolsItemHeaderBindingImpl(component, view);
        }
        // A view whose tag names another layout, or whose tag is not a String equal to the
        // expected one, fails here. The message names the expected layout and the received tag,
        // which makes a mix-up between layout and binding easy to trace.
        throw new IllegalArgumentException("The tag for list_department_employee_tools_item_header is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/list_department_item_0".equals(tag)) {
          return new ListDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_department_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/list_device_item_0".equals(tag)) {
          return new ListDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_device_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/list_dispatch_workers_item_0".equals(tag)) {
          return new ListDispatchWorkersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dispatch_workers_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/list_dispatching_header_item_0".equals(tag)) {
          return new ListDispatchingHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dispatching_header_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/list_dynamic_comment_item_0".equals(tag)) {
          return new ListDynamicCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_comment_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/list_dynamic_detail_header_0".equals(tag)) {
          return new ListDynamicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_detail_header is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/list_dynamic_detail_tab_0".equals(tag)) {
          return new ListDynamicDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_detail_tab is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/list_dynamic_empty_item_0".equals(tag)) {
          return new ListDynamicEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_empty_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/list_dynamic_image_item_0".equals(tag)) {
          return new ListDynamicImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_image_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/list_dynamic_item_0".equals(tag)) {
          return new ListDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/list_dynamic_knowledge_item_0".equals(tag)) {
          return new ListDynamicKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_knowledge_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/list_dynamic_like_item_0".equals(tag)) {
          return new ListDynamicLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_like_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/list_dynamic_message_item_0".equals(tag)) {
          return new ListDynamicMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_message_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/list_dynamic_share_item_0".equals(tag)) {
          return new ListDynamicShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_share_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/list_dynamic_share_null_item_0".equals(tag)) {
          return new ListDynamicShareNullItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_share_null_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/list_dynamic_topic_item_0".equals(tag)) {
          return new ListDynamicTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dynamic_topic_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/list_escape_customer_item_0".equals(tag)) {
          return new ListEscapeCustomerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_escape_customer_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/list_fieldwork_team_records_item_0".equals(tag)) {
          return new ListFieldworkTeamRecordsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fieldwork_team_records_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/list_file_item_0".equals(tag)) {
          return new ListFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_file_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/list_friend_item_0".equals(tag)) {
          return new ListFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_friend_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/list_friend_tools_item_0".equals(tag)) {
          return new ListFriendToolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_friend_tools_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/list_friend_tools_item_header_0".equals(tag)) {
          return new ListFriendToolsItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_friend_tools_item_header is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/list_gongdi_nearby_item_0".equals(tag)) {
          return new ListGongdiNearbyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gongdi_nearby_item is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/list_group_item_0".equals(tag)) {
          return new ListGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/list_location_item_0".equals(tag)) {
          return new ListLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_location_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/list_measurehouse_pic_item_0".equals(tag)) {
          return new ListMeasurehousePicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_measurehouse_pic_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/list_my_customer_item_0".equals(tag)) {
          return new ListMyCustomerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_my_customer_item is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/list_my_customer_item_header_0".equals(tag)) {
          return new ListMyCustomerItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_my_customer_item_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/list_my_customer_service_item_new_0".equals(tag)) {
          return new ListMyCustomerServiceItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_my_customer_service_item_new is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/list_my_item_0".equals(tag)) {
          return new ListMyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_my_item is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/list_phone_contact_item_0".equals(tag)) {
          return new ListPhoneContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_phone_contact_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/list_phone_contact_letter_item_0".equals(tag)) {
          return new ListPhoneContactLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_phone_contact_letter_item is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/list_publish_image_item_0".equals(tag)) {
          return new ListPublishImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_publish_image_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/list_qr_poster_item_0".equals(tag)) {
          return new ListQrPosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_qr_poster_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/list_select_department_item_0".equals(tag)) {
          return new ListSelectDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_select_department_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/list_select_employee_item_0".equals(tag)) {
          return new ListSelectEmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_select_employee_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/list_select_friend_item_0".equals(tag)) {
          return new ListSelectFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_select_friend_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/list_settings_item_0".equals(tag)) {
          return new ListSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_settings_item is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/list_settings_switch_item_0".equals(tag)) {
          return new ListSettingsSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_settings_switch_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/list_share_item_dialog_0".equals(tag)) {
          return new ListShareItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_share_item_dialog is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/list_team_add_member_item_0".equals(tag)) {
          return new ListTeamAddMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_add_member_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/list_team_item_0".equals(tag)) {
          return new ListTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_item is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/list_team_lord_item_0".equals(tag)) {
          return new ListTeamLordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_lord_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/list_team_member_item_0".equals(tag)) {
          return new ListTeamMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_member_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/list_team_type_item_0".equals(tag)) {
          return new ListTeamTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_type_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/list_topic_item_0".equals(tag)) {
          return new ListTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_topic_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/list_upload_picture_item_0".equals(tag)) {
          return new ListUploadPictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_upload_picture_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/list_user_detail_activated_item_0".equals(tag)) {
          return new ListUserDetailActivatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_detail_activated_item is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/list_user_detail_business_item_0".equals(tag)) {
          return new ListUserDetailBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_detail_business_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 201 to 250. The caller treats this the same as
    // "no binding".
    return null;
  }

  /**
   * Handles the sixth block, which starts at internal id 251. Only 251 to 253 are in use. Any id
   * from 254 to 300 has no case here and returns null, so a new layout in that range needs both a
   * lookup entry and a case in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The same tag rule applies as in the block above: only the exact "layout/<name>_0" string
      // for this layout is accepted.
      case  251: {
        if ("layout/list_user_detail_dynamic_item_0".equals(tag)) {
          return new ListUserDetailDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_detail_dynamic_item is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/list_user_detail_item_0".equals(tag)) {
          return new ListUserDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_detail_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/list_web_more_item_0".equals(tag)) {
          return new ListWebMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_web_more_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids in this block that have no case, such as 254. The result is the same null as
    // for an unknown layout.
    return null;
  }

  /**
   * Returns a new binding for a view inflated from the given layout. It returns null when the
   * layout is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout is known but the view
   * has no tag, or has a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that was never put in the lookup, including 0 or negative values, yields the
    // default 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not handled by this mapper. Skipping straight to the final
    // null avoids calling view.getTag() on views this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the builder. Each builder compares it against the one
      // tag string its case accepts.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so no builder ever sees null. This failure is a
      // plain RuntimeException, unlike the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each builder method covers a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The minus 1 makes the blocks 1–50, 51–100 and so on. Worked examples: internal id 201
      // gives (201 - 1) / 50 = 4, and id 250 gives 249 / 50 = 4, so both go to
      // internalGetViewDataBinding4. Id 251 gives 250 / 50 = 5. Without the minus 1, id 250 would
      // land in block 5 and id 50 in block 1, which would fall outside the cases of those methods.
      switch(methodIndex) {
        case 0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:{
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:{
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:{
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 is the last one used, because 253 is the highest internal id. An id of 301 or
        // above would give an index of 6 or more, match no case and fall through to null.
        case 5:{
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper produced no binding for the layout id. This covers an
    // unknown layout as well as a known id whose builder has no case for it.
    return null;
  }
}
