/*
 * Builds the binding object for a layout from an already inflated root view, or from several root
 * views, and answers the reverse lookups from a tag string to a layout id and from an integer key
 * to a name. A layout id is first translated into a dense internal id from 1 to 253. The root
 * view's tag is then read, and (id - 1) / 50 picks one of six switch methods, whose matching case
 * compares the tag with the single string allowed for that layout before constructing the binding.
 * The same tag strings are the keys of InnerLayoutIdLookup, so getLayoutId and the switch cases
 * must agree letter for letter. Every table is static, filled once during class initialization and
 * only read afterwards, so instances carry no state of their own.
 */
package com.valtefen.xsoft.x6;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps generated layout resource ids to the internal layout keys declared below.
/**
 * Maps data binding layout tags and layout resource ids to this module's binding classes. Within
 * the DataBinderMapper contract, a null binding or a layout id of 0 means "not handled here", so
 * the caller can try the mappers returned by collectDependencies instead.
 *
 * Maps layout resource ids to binding classes. A layout id is first turned into a 1-based internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP. That internal id picks a builder method and then a case
 * inside it, which creates the matching binding for an already inflated view.
 *
 * Maps internal layout ids to generated binding classes through a single switch. This lookup keeps
 * no state between calls.
 *
 * Maps a layout id and the tag on that layout's root view to the binding class built for it. This
 * switch covers ids 51 through 100, one case per layout. Each id is tied to exactly one tag string
 * and one binding class.
 *
 * Turns a numeric internal layout id, together with the tag on an inflated root view, into the
 * concrete ViewDataBinding for that layout.
 *
 * Data binder mapper that maps a layout id and its tag to the matching
 * generated binding class.
 *
 * Holds a nested lookup that maps integer keys to binding property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 253 equals the number of LAYOUT_ keys declared below, so the array can
   * hold one entry per layout without reallocating. SparseIntArray grows on put, so a smaller
   * figure would still work but would cost array copies. Adding a layout means raising this number
   * together with declaring its key. Keys and values stay primitive ints, with no boxing as in a
   * map of Integer. The table is static, so every instance of this mapper shares one lookup.
   *
   * SparseIntArray.get returns 0 for a key that is absent. For that reason internal ids start at
   * 1, and 0 is kept to mean "this mapper has no binding for the layout". The capacity of 253
   * matches the highest internal id handled below. It is only an initial size, so adding entries
   * beyond it still works, but each new id also needs a case in the right builder method.
   *
   * Keys are layout resource ids and values are internal ids. SparseIntArray.get returns 0 for an
   * absent key, so every internal id must be positive or it reads as "not found". The 253 is only
   * a starting capacity matching the 253 tags below; the array still grows past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

    /**
     * The switch cases below repeat these numbers as bare literals instead of naming the
     * constants, while the static block uses the names. The two sides are therefore tied only by
     * equal values: changing 1 here without changing case 1 would send abc_toolbar_title to
     * whichever layout's case now holds 1. For id 1, (1 - 1) / 50 = 0, so the layout is handled by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ABCTOOLBARTITLE = 1;

    /**
     * Each value must be unique among these constants. If two layouts shared one id, both would
     * reach the same case, whose single tag test would accept one of them and throw
     * IllegalArgumentException for the other.
     */
    private static final int LAYOUT_ACTIVITTOPICLIST = 2;

    /**
     * Because these are compile-time constants, the static block's put calls receive the plain
     * numbers. Renaming a constant changes nothing at run time; only its value decides the
     * routing.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 3;

    /**
     * Values rise by one per declaration, with no gaps from 1 to 253, and the builder methods
     * split that range into blocks of 50. A skipped number would only leave a case that no layout
     * reaches. A number of 301 or more would give a block index of 6 or more, which no builder
     * handles.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTPROTECTED = 4;

    private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 5;

    private static final int LAYOUT_ACTIVITYCHATCRIMEREPORT = 6;

    private static final int LAYOUT_ACTIVITYCHOICECITY = 7;

    private static final int LAYOUT_ACTIVITYCONTACTSTAB = 8;

    private static final int LAYOUT_ACTIVITYCRMITEMBODY = 9;

    private static final int LAYOUT_ACTIVITYCRMITEMBODYBOTTOM = 10;

    private static final int LAYOUT_ACTIVITYCRMITEMFOOTER = 11;

    private static final int LAYOUT_ACTIVITYCRMITEMFOOTERBOTTOM = 12;

    private static final int LAYOUT_ACTIVITYCRMITEMFOOTERBOTTOMEXTRA1 = 13;

    private static final int LAYOUT_ACTIVITYCRMITEMFOOTERUP = 14;

    private static final int LAYOUT_ACTIVITYCRMITEMHEADER = 15;

    private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 16;

    private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 17;

    private static final int LAYOUT_ACTIVITYDYNAMICMESSAGES = 18;

    private static final int LAYOUT_ACTIVITYEDITGENDER = 19;

    private static final int LAYOUT_ACTIVITYEDITMYINFO = 20;

    private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 21;

    private static final int LAYOUT_ACTIVITYREGISTERINPUTCODE = 22;

    private static final int LAYOUT_ACTIVITYSETTINGNOTIFICATION = 23;

    private static final int LAYOUT_ACTIVITYSETTINGPWD = 24;

    private static final int LAYOUT_ACTIVITYSETTINGS = 25;

    private static final int LAYOUT_ACTIVITYUSERDETAIL = 26;

    private static final int LAYOUT_ACTIVITYVIDEOIMAGECHOICE = 27;

    private static final int LAYOUT_ACTIVITYWEB = 28;

    /**
     * Id 29 is the first of the dialog_ layouts, but the name prefix has no effect on routing.
     * Only the number picks the builder, here (29 - 1) / 50 = 0.
     */
    private static final int LAYOUT_DIALOGDYNAMICDETAILTOOLS = 29;

    private static final int LAYOUT_DIALOGDYNAMICLISTMORE = 30;

    private static final int LAYOUT_DIALOGPREVIEWIMAGEMORE = 31;

    private static final int LAYOUT_DIALOGUSERDETAILMORE = 32;

    private static final int LAYOUT_FRAGMENTADDSEARCHCONTACTS = 33;

    private static final int LAYOUT_FRAGMENTBUSINESSITEM = 34;

    private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 35;

    private static final int LAYOUT_FRAGMENTCUSTOMERDETAILTEAM = 36;

    private static final int LAYOUT_FRAGMENTCUSTOMERSTAB = 37;

    private static final int LAYOUT_FRAGMENTCUSTOMERSTABITEM = 38;

    private static final int LAYOUT_FRAGMENTESCAPECUSTOMERS = 39;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 40;

    private static final int LAYOUT_FRAGMENTFEEDBACKSUCCESS = 41;

    private static final int LAYOUT_FRAGMENTLAYOUTCARDSELECTOR = 42;

    /**
     * Id 43 is in the first block like every id up to 50. Its case in internalGetViewDataBinding0
     * accepts only the tag "layout/fragment_login_0".
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 43;

    private static final int LAYOUT_FRAGMENTMY = 44;

    private static final int LAYOUT_FRAGMENTMYPHONE = 45;

    private static final int LAYOUT_FRAGMENTMYSETTINGPWD = 46;

    private static final int LAYOUT_FRAGMENTOLDPASSWORD = 47;

    private static final int LAYOUT_FRAGMENTREGISTERPWD = 48;

    private static final int LAYOUT_FRAGMENTSEARCHADDFRIEND = 49;

    /**
     * Id 50 is the last one handled by internalGetViewDataBinding0, because integer division gives
     * (50 - 1) / 50 = 0. One step higher reaches the next block.
     */
    private static final int LAYOUT_FRAGMENTSEARCHCONTACTS = 50;

    /**
     * Id 51 is the first of the second block: (51 - 1) / 50 = 1 sends it to
     * internalGetViewDataBinding1. The blocks run 1-50, 51-100, 101-150, 151-200, 201-250 and
     * 251-253.
     */
    private static final int LAYOUT_FRAGMENTSWITCHBUSINESS = 51;

    private static final int LAYOUT_FRAGMENTUSERDETAIL = 52;

    private static final int LAYOUT_FRAGMENTWEB = 53;

    private static final int LAYOUT_LAYOUTALERTLISTITEM = 54;

    private static final int LAYOUT_LAYOUTCHATINPUT = 55;

    private static final int LAYOUT_LAYOUTCHATINPUTMENU = 56;

    private static final int LAYOUT_LAYOUTCHATITEMTIME = 57;

    private static final int LAYOUT_LAYOUTCHATKNOWLEDGECONTENT = 58;

    /**
     * Id 59 is one of the three layouts that also has a case in the View[] overload of
     * getDataBinder. Its case in internalGetViewDataBinding1 wraps the single view in a
     * one-element array, so both entry points build LayoutChatReceivedBindingImpl through its
     * array constructor.
     */
    private static final int LAYOUT_LAYOUTCHATRECEIVED = 59;

    private static final int LAYOUT_LAYOUTCHATRECEIVEDSTATUS = 60;

    /**
     * Id 61 gets the same two-path handling as 59. The single-view path wraps the view in an
     * array, and the multi-view path passes the caller's array on unchanged.
     */
    private static final int LAYOUT_LAYOUTCHATSEND = 61;

    private static final int LAYOUT_LAYOUTCHATTIMESTAMP = 62;

    private static final int LAYOUT_LAYOUTCHECKINGINRECORD = 63;

    private static final int LAYOUT_LAYOUTCONTACTSPOPUP = 64;

    private static final int LAYOUT_LAYOUTCONTACTSPOPUPITEM = 65;

    private static final int LAYOUT_LAYOUTCONVERSATIONMORE = 66;

    private static final int LAYOUT_LAYOUTCONVERSATIONTOOLBAR = 67;

    private static final int LAYOUT_LAYOUTCRMTOPADS = 68;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILHEADER = 69;

    /**
     * Ids 70 and 71 share the layout_customer_detail_related_ stem but have separate binding
     * classes. Each case compares the whole tag string, so neither layout's view is accepted under
     * the other's id.
     */
    private static final int LAYOUT_LAYOUTCUSTOMERDETAILRELATEDEVELUATEITEM = 70;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILRELATEDITEM = 71;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILTEAMHEADER = 72;

    private static final int LAYOUT_LAYOUTDYNAMICITEMHEADER = 73;

    /**
     * Id 74 is the third and last layout with a case in the View[] overload. Since (74 - 1) / 50 =
     * 1, its single-view case also lives in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_LAYOUTDYNAMICLOADING = 74;

    private static final int LAYOUT_LAYOUTDYNAMICSHARECONTENT = 75;

    private static final int LAYOUT_LAYOUTDYNAMICTOOL = 76;

    private static final int LAYOUT_LAYOUTEDITMYINFOITEM = 77;

    private static final int LAYOUT_LAYOUTEMPLOYEEITEM = 78;

    private static final int LAYOUT_LAYOUTMAINDYNAMICALERT = 79;

    private static final int LAYOUT_LAYOUTMAINTAB = 80;

    private static final int LAYOUT_LAYOUTMAINTOOLBAR = 81;

    private static final int LAYOUT_LAYOUTMYCUSTOMERITEM = 82;

    private static final int LAYOUT_LAYOUTMYCUSTOMERITEMSTATUS = 83;

    private static final int LAYOUT_LAYOUTMYMORE = 84;

    private static final int LAYOUT_LAYOUTPUBLISHDYNAMICIMAGELIST = 85;

    private static final int LAYOUT_LAYOUTSEARCHVIEW = 86;

    private static final int LAYOUT_LAYOUTSEARCHVIEWWITHSPN = 87;

    private static final int LAYOUT_LAYOUTSETTINGPASSWORD = 88;

    private static final int LAYOUT_LAYOUTSHARETODYNAMIC = 89;

    private static final int LAYOUT_LAYOUTSWITCHBUSINESSITEM = 90;

    private static final int LAYOUT_LAYOUTUSERDEFINEDFORMITEM = 91;

    private static final int LAYOUT_LAYOUTUSERDETAILBOTTOMTOOL = 92;

    private static final int LAYOUT_LAYOUTUSERDETAILITEM = 93;

    private static final int LAYOUT_LAYOUTUSERDETAILPHONEITEM = 94;

    private static final int LAYOUT_LAYOUTVITAMIOVIDEO = 95;

    private static final int LAYOUT_LAYOUTVOICE = 96;

    private static final int LAYOUT_LAYOUTVOICERECORDER = 97;

    private static final int LAYOUT_LAYOUTWEBMORE = 98;

    /**
     * Id 99 is where the list_ layouts begin. The prefix is only part of the name; routing still
     * depends on (99 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LISTACCOUNTSECURITYITEM = 99;

    /**
     * Id 100 closes the second block, since (100 - 1) / 50 = 1. Any layout given 100 must have its
     * case in internalGetViewDataBinding1, not in the next method.
     */
    private static final int LAYOUT_LISTADDFRIENDITEM = 100;

    /**
     * Id 101 opens the third block: (101 - 1) / 50 = 2, so it belongs to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_LISTADDIMAGEITEM = 101;

    private static final int LAYOUT_LISTADDPHONECONTACTITEM = 102;

    private static final int LAYOUT_LISTADDPHONECONTACTLETTERITEM = 103;

    private static final int LAYOUT_LISTALERTCHATITEM = 104;

    private static final int LAYOUT_LISTALERTCONVERSATIONITEM = 105;

    private static final int LAYOUT_LISTAPPROVALPERSONITEM = 106;

    private static final int LAYOUT_LISTBUSINESSDROPDOWNITEM = 107;

    private static final int LAYOUT_LISTBUSINESSITEM = 108;

    private static final int LAYOUT_LISTCARDCONSTRUCTIONLOGITEM = 109;

    private static final int LAYOUT_LISTCARDEMTPYITEM = 110;

    private static final int LAYOUT_LISTCARDFILEITEM = 111;

    private static final int LAYOUT_LISTCARDOWNERLOGITEM = 112;

    private static final int LAYOUT_LISTCHANGETEAMLORDITEM = 113;

    private static final int LAYOUT_LISTCHANGETEAMLORDLETTERITEM = 114;

    private static final int LAYOUT_LISTCHATKNOWLADGERECEIVEDITEM = 115;

    /**
     * Ids 115 and 116 have names that share a stem, but the tag checked for 116 ends in "_1001_0".
     * A view tagged for 115 and passed with 116's layout id therefore fails the exact comparison.
     */
    private static final int LAYOUT_LISTCHATKNOWLADGERECEIVEDITEM1001 = 116;

    private static final int LAYOUT_LISTCHATKNOWLADGESENDITEM = 117;

    /**
     * Id 118 stands to 117 as 116 stands to 115. Its tag and its InnerLayoutIdLookup key both
     * carry "_1001" before "_0".
     */
    private static final int LAYOUT_LISTCHATKNOWLADGESENDITEM1001 = 118;

    private static final int LAYOUT_LISTCHATPICITEM = 119;

    /**
     * Ids 120 to 129 are the received chat layouts and 130 to 139 the send ones. All twenty give
     * (id - 1) / 50 = 2, so internalGetViewDataBinding2 holds every one of their cases.
     */
    private static final int LAYOUT_LISTCHATRECEIVEDALERT = 120;

    private static final int LAYOUT_LISTCHATRECEIVEDFILE = 121;

    private static final int LAYOUT_LISTCHATRECEIVEDIMAGE = 122;

    private static final int LAYOUT_LISTCHATRECEIVEDLOCATION = 123;

    private static final int LAYOUT_LISTCHATRECEIVEDPROJECTSHARE = 124;

    private static final int LAYOUT_LISTCHATRECEIVEDTASK = 125;

    private static final int LAYOUT_LISTCHATRECEIVEDTXT = 126;

    private static final int LAYOUT_LISTCHATRECEIVEDVIDEO = 127;

    private static final int LAYOUT_LISTCHATRECEIVEDVOICE = 128;

    private static final int LAYOUT_LISTCHATRECEIVEDWORKREPORT = 129;

    private static final int LAYOUT_LISTCHATSENDALERT = 130;

    private static final int LAYOUT_LISTCHATSENDFILE = 131;

    private static final int LAYOUT_LISTCHATSENDIMAGE = 132;

    private static final int LAYOUT_LISTCHATSENDLOCATION = 133;

    private static final int LAYOUT_LISTCHATSENDPROJECTSHARE = 134;

    private static final int LAYOUT_LISTCHATSENDTASK = 135;

    private static final int LAYOUT_LISTCHATSENDTXT = 136;

    private static final int LAYOUT_LISTCHATSENDVIDEO = 137;

    private static final int LAYOUT_LISTCHATSENDVOICE = 138;

    private static final int LAYOUT_LISTCHATSENDWORKREPORT = 139;

    private static final int LAYOUT_LISTCHATSYSMSG = 140;

    private static final int LAYOUT_LISTCHECKAPPLYPERSON = 141;

    private static final int LAYOUT_LISTCHECKINGINRECORDITEM = 142;

    private static final int LAYOUT_LISTCHECKINGINTEAMRECORDSITEM = 143;

    private static final int LAYOUT_LISTCHOICEBUSINESSITEM = 144;

    private static final int LAYOUT_LISTCHOICECITYHEADER = 145;

    private static final int LAYOUT_LISTCHOICECITYITEM = 146;

    private static final int LAYOUT_LISTCHOICECITYLETTERITEM = 147;

    private static final int LAYOUT_LISTCHOICECONTACTCLASSITEM = 148;

    private static final int LAYOUT_LISTCHOICECONTACTITEM = 149;

    /**
     * Id 150 is the last id in internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_LISTCHOICEDEPARTMENTITEM = 150;

    /**
     * Id 151 starts internalGetViewDataBinding3, since (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_LISTCHOICEPHONECONTACTITEM = 151;

    private static final int LAYOUT_LISTCHOICEPHONECONTACTLETTERITEM = 152;

    private static final int LAYOUT_LISTCHOICETEAMMEMBERITEM = 153;

    private static final int LAYOUT_LISTCHOICETEAMPOSITIONITEM = 154;

    private static final int LAYOUT_LISTCHOICEUSERLETTERITEM = 155;

    private static final int LAYOUT_LISTCHOICEWORKERLETTERITEM = 156;

    private static final int LAYOUT_LISTCHOICEWORKERMEMBERITEM = 157;

    private static final int LAYOUT_LISTCOMMONUSEITEM = 158;

    private static final int LAYOUT_LISTCOMMONUSESUBITEM = 159;

    /**
     * Ids 159 and 160 differ only by the "_1" in the layout name. Their tags are
     * "layout/list_common_use_sub_item_0" and "layout/list_common_use_sub_item_1_0", and exact
     * string matching keeps them apart.
     */
    private static final int LAYOUT_LISTCOMMONUSESUBITEM1 = 160;

    private static final int LAYOUT_LISTCONTACTSBUSINESSITEM = 161;

    private static final int LAYOUT_LISTCONTACTSCLASSDEFAULTITEM = 162;

    private static final int LAYOUT_LISTCONTACTSCLASSITEM = 163;

    private static final int LAYOUT_LISTCONTACTSCLASSITEMCONTENT = 164;

    private static final int LAYOUT_LISTCONTACTSITEM = 165;

    private static final int LAYOUT_LISTCONTACTSOTHERITEM = 166;

    private static final int LAYOUT_LISTCONTACTSSEARCHTITLEITEM = 167;

    private static final int LAYOUT_LISTCONTACTSTITLEEXPANDEDITEM = 168;

    private static final int LAYOUT_LISTCONTACTSTITLEITEM = 169;

    private static final int LAYOUT_LISTCONVERSATIONITEM = 170;

    private static final int LAYOUT_LISTCRMBACKLOGITEM = 171;

    private static final int LAYOUT_LISTCRMCUSTOMERRELATEDITEM = 172;

    private static final int LAYOUT_LISTCRMCUSTOMERRELATEDMARGINTOPITEM = 173;

    private static final int LAYOUT_LISTCRMEMPTYITEM = 174;

    /**
     * Ids 175 to 178 cover list_crm_item and its _1, _2 and _3 variants, each with its own binding
     * class and tag. All four go to internalGetViewDataBinding3, because (175 - 1) / 50 through
     * (178 - 1) / 50 all equal 3.
     */
    private static final int LAYOUT_LISTCRMITEM = 175;

    private static final int LAYOUT_LISTCRMITEM1 = 176;

    private static final int LAYOUT_LISTCRMITEM2 = 177;

    private static final int LAYOUT_LISTCRMITEM3 = 178;

    private static final int LAYOUT_LISTCRMSECONDLIST = 179;

    private static final int LAYOUT_LISTCRMWORKREPORTITEM = 180;

    private static final int LAYOUT_LISTCUSTOMERCARDSELECTORITEM = 181;

    private static final int LAYOUT_LISTCUSTOMERDETAILCARDHEADER = 182;

    private static final int LAYOUT_LISTCUSTOMERDETAILCONTRACT = 183;

    private static final int LAYOUT_LISTCUSTOMERDETAILDATAS = 184;

    private static final int LAYOUT_LISTCUSTOMERDETAILDESIGN = 185;

    private static final int LAYOUT_LISTCUSTOMERDETAILLIANGFANG = 186;

    private static final int LAYOUT_LISTCUSTOMERDETAILLOG = 187;

    private static final int LAYOUT_LISTCUSTOMERDETAILPRICE = 188;

    private static final int LAYOUT_LISTCUSTOMERDETAILRECORD = 189;

    private static final int LAYOUT_LISTCUSTOMERDETAILSHOUQIAN = 190;

    private static final int LAYOUT_LISTCUSTOMERFILEITEM = 191;

    private static final int LAYOUT_LISTCUSTOMERFILETYPEITEM = 192;

    private static final int LAYOUT_LISTCUSTOMERITEM = 193;

    private static final int LAYOUT_LISTCUSTOMERITEMHEADER = 194;

    private static final int LAYOUT_LISTCUSTOMERSEAITEM = 195;

    private static final int LAYOUT_LISTCUSTOMERSEASELECTITEM = 196;

    private static final int LAYOUT_LISTCUSTOMERSSTAGEITEM = 197;

    private static final int LAYOUT_LISTCUSTOMERSSTAGETITLEITEM = 198;

    private static final int LAYOUT_LISTCUSTOMERSTYPEITEM = 199;

    /**
     * Id 200 is the upper end of internalGetViewDataBinding3, because (200 - 1) / 50 = 3. Id 201
     * already moves to the fifth method.
     */
    private static final int LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEM = 200;

    /**
     * Id 201 opens internalGetViewDataBinding4, since (201 - 1) / 50 = 4.
     */
    private static final int LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEMHEADER = 201;

    private static final int LAYOUT_LISTDEPARTMENTITEM = 202;

    private static final int LAYOUT_LISTDEVICEITEM = 203;

    /**
     * This constant is 205 yet is declared before 204. The values follow the underscored layout
     * names, where "list_dispatch_workers_item" sorts before "list_dispatching_header_item"
     * because '_' precedes 'i'. The declarations follow the joined names, where "DISPATCHI"
     * precedes "DISPATCHW". Only the values matter to the lookup.
     */
    private static final int LAYOUT_LISTDISPATCHINGHEADERITEM = 205;

    /**
     * Case 204 in internalGetViewDataBinding4 checks "layout/list_dispatch_workers_item_0", so
     * this value and that case stay paired even though 205 is declared first.
     */
    private static final int LAYOUT_LISTDISPATCHWORKERSITEM = 204;

    private static final int LAYOUT_LISTDYNAMICCOMMENTITEM = 206;

    private static final int LAYOUT_LISTDYNAMICDETAILHEADER = 207;

    private static final int LAYOUT_LISTDYNAMICDETAILTAB = 208;

    private static final int LAYOUT_LISTDYNAMICEMPTYITEM = 209;

    private static final int LAYOUT_LISTDYNAMICIMAGEITEM = 210;

    private static final int LAYOUT_LISTDYNAMICITEM = 211;

    private static final int LAYOUT_LISTDYNAMICKNOWLEDGEITEM = 212;

    private static final int LAYOUT_LISTDYNAMICLIKEITEM = 213;

    private static final int LAYOUT_LISTDYNAMICMESSAGEITEM = 214;

    /**
     * Ids 215 and 216 are two distinct layouts whose names differ only by "_null". Both fall in
     * internalGetViewDataBinding4, each with its own tag literal.
     */
    private static final int LAYOUT_LISTDYNAMICSHAREITEM = 215;

    private static final int LAYOUT_LISTDYNAMICSHARENULLITEM = 216;

    private static final int LAYOUT_LISTDYNAMICTOPICITEM = 217;

    private static final int LAYOUT_LISTESCAPECUSTOMERITEM = 218;

    private static final int LAYOUT_LISTFIELDWORKTEAMRECORDSITEM = 219;

    private static final int LAYOUT_LISTFILEITEM = 220;

    private static final int LAYOUT_LISTFRIENDITEM = 221;

    private static final int LAYOUT_LISTFRIENDTOOLSITEM = 222;

    private static final int LAYOUT_LISTFRIENDTOOLSITEMHEADER = 223;

    private static final int LAYOUT_LISTGONGDINEARBYITEM = 224;

    private static final int LAYOUT_LISTGROUPITEM = 225;

    private static final int LAYOUT_LISTLOCATIONITEM = 226;

    private static final int LAYOUT_LISTMEASUREHOUSEPICITEM = 227;

    private static final int LAYOUT_LISTMYCUSTOMERITEM = 228;

    private static final int LAYOUT_LISTMYCUSTOMERITEMHEADER = 229;

    private static final int LAYOUT_LISTMYCUSTOMERSERVICEITEMNEW = 230;

    private static final int LAYOUT_LISTMYITEM = 231;

    private static final int LAYOUT_LISTPHONECONTACTITEM = 232;

    private static final int LAYOUT_LISTPHONECONTACTLETTERITEM = 233;

    private static final int LAYOUT_LISTPUBLISHIMAGEITEM = 234;

    private static final int LAYOUT_LISTQRPOSTERITEM = 235;

    private static final int LAYOUT_LISTSELECTDEPARTMENTITEM = 236;

    private static final int LAYOUT_LISTSELECTEMPLOYEEITEM = 237;

    private static final int LAYOUT_LISTSELECTFRIENDITEM = 238;

    private static final int LAYOUT_LISTSETTINGSITEM = 239;

    private static final int LAYOUT_LISTSETTINGSSWITCHITEM = 240;

    private static final int LAYOUT_LISTSHAREITEMDIALOG = 241;

    private static final int LAYOUT_LISTTEAMADDMEMBERITEM = 242;

    private static final int LAYOUT_LISTTEAMITEM = 243;

    private static final int LAYOUT_LISTTEAMLORDITEM = 244;

    private static final int LAYOUT_LISTTEAMMEMBERITEM = 245;

    private static final int LAYOUT_LISTTEAMTYPEITEM = 246;

    /**
     * Id 247 is list_topic_item, a different layout from activit_topic_list at id 2. The two share
     * a word but not a tag string, and they sit in different builder methods.
     */
    private static final int LAYOUT_LISTTOPICITEM = 247;

    private static final int LAYOUT_LISTUPLOADPICTUREITEM = 248;

    private static final int LAYOUT_LISTUSERDETAILACTIVATEDITEM = 249;

    /**
     * Id 250 is the last id in internalGetViewDataBinding4, since (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_LISTUSERDETAILBUSINESSITEM = 250;

    /**
     * Id 251 begins the short last block: (251 - 1) / 50 = 5 selects internalGetViewDataBinding5,
     * which holds only ids 251 to 253.
     */
    private static final int LAYOUT_LISTUSERDETAILDYNAMICITEM = 251;

    private static final int LAYOUT_LISTUSERDETAILITEM = 252;

    /**
     * Id 253 is the highest internal id. A layout appended after it would take 254, still in the
     * sixth block because (254 - 1) / 50 = 5, so its case would go into
     * internalGetViewDataBinding5. From 301 on, a seventh builder and a seventh case in
     * getDataBinder would be needed.
     */
    private static final int LAYOUT_LISTWEBMOREITEM = 253;

  static {
    // Keys are the R.layout values that callers pass to getDataBinder as layoutId, and values are
    // the internal ids. The entries could be written in any order, because SparseIntArray keeps
    // its keys sorted and finds them by binary search. A second put with an existing key replaces
    // the earlier value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.abc_toolbar_title, LAYOUT_ABCTOOLBARTITLE);
    // The n-th put in this block stores internal id n, from 1 at the top to 253 at the bottom. A
    // layout left out here would make INTERNAL_LAYOUT_ID_LOOKUP.get return 0 for it, and
    // getDataBinder would then return null without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activit_topic_list, LAYOUT_ACTIVITTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_account_protected, LAYOUT_ACTIVITYACCOUNTPROTECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_chat_crime_report, LAYOUT_ACTIVITYCHATCRIMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_choice_city, LAYOUT_ACTIVITYCHOICECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_contacts_tab, LAYOUT_ACTIVITYCONTACTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_body, LAYOUT_ACTIVITYCRMITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_body_bottom, LAYOUT_ACTIVITYCRMITEMBODYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer, LAYOUT_ACTIVITYCRMITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_bottom, LAYOUT_ACTIVITYCRMITEMFOOTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_bottom_extra1, LAYOUT_ACTIVITYCRMITEMFOOTERBOTTOMEXTRA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_footer_up, LAYOUT_ACTIVITYCRMITEMFOOTERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_crm_item_header, LAYOUT_ACTIVITYCRMITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_dynamic_messages, LAYOUT_ACTIVITYDYNAMICMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_edit_gender, LAYOUT_ACTIVITYEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_edit_my_info, LAYOUT_ACTIVITYEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_register_input_code, LAYOUT_ACTIVITYREGISTERINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_setting_notification, LAYOUT_ACTIVITYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_video_image_choice, LAYOUT_ACTIVITYVIDEOIMAGECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.dialog_dynamic_detail_tools, LAYOUT_DIALOGDYNAMICDETAILTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.dialog_dynamic_list_more, LAYOUT_DIALOGDYNAMICLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.dialog_preview_image_more, LAYOUT_DIALOGPREVIEWIMAGEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.dialog_user_detail_more, LAYOUT_DIALOGUSERDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_add_search_contacts, LAYOUT_FRAGMENTADDSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_business_item, LAYOUT_FRAGMENTBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_customer_detail_team, LAYOUT_FRAGMENTCUSTOMERDETAILTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_customers_tab, LAYOUT_FRAGMENTCUSTOMERSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_customers_tab_item, LAYOUT_FRAGMENTCUSTOMERSTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_escape_customers, LAYOUT_FRAGMENTESCAPECUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_feedback_success, LAYOUT_FRAGMENTFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_layout_card_selector, LAYOUT_FRAGMENTLAYOUTCARDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_my_phone, LAYOUT_FRAGMENTMYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_my_setting_pwd, LAYOUT_FRAGMENTMYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_old_password, LAYOUT_FRAGMENTOLDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_register_pwd, LAYOUT_FRAGMENTREGISTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_search_add_friend, LAYOUT_FRAGMENTSEARCHADDFRIEND);
    // This 50th entry stores the highest id routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_search_contacts, LAYOUT_FRAGMENTSEARCHCONTACTS);
    // The 51st entry maps fragment_switch_business to 51, the first id routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_switch_business, LAYOUT_FRAGMENTSWITCHBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_alert_list_item, LAYOUT_LAYOUTALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_input, LAYOUT_LAYOUTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu, LAYOUT_LAYOUTCHATINPUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_item_time, LAYOUT_LAYOUTCHATITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content, LAYOUT_LAYOUTCHATKNOWLEDGECONTENT);
    // Internal id 59 is stored here like any other id. Its array-based handling happens in the
    // builders and in getDataBinder's View[] overload, and both read this same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_received, LAYOUT_LAYOUTCHATRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_received_status, LAYOUT_LAYOUTCHATRECEIVEDSTATUS);
    // layout_chat_send maps to 61, the second of the three ids whose binding constructors take an
    // array of views. The table itself makes no distinction between single-root and multi-root
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_send, LAYOUT_LAYOUTCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_chat_timestamp, LAYOUT_LAYOUTCHATTIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_checking_in_record, LAYOUT_LAYOUTCHECKINGINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_contacts_popup, LAYOUT_LAYOUTCONTACTSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_contacts_popup_item, LAYOUT_LAYOUTCONTACTSPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_conversation_more, LAYOUT_LAYOUTCONVERSATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_conversation_toolbar, LAYOUT_LAYOUTCONVERSATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_crm_top_ads, LAYOUT_LAYOUTCRMTOPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_customer_detail_header, LAYOUT_LAYOUTCUSTOMERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_customer_detail_related_eveluate_item, LAYOUT_LAYOUTCUSTOMERDETAILRELATEDEVELUATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_customer_detail_related_item, LAYOUT_LAYOUTCUSTOMERDETAILRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_customer_detail_team_header, LAYOUT_LAYOUTCUSTOMERDETAILTEAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_dynamic_item_header, LAYOUT_LAYOUTDYNAMICITEMHEADER);
    // layout_dynamic_loading maps to 74, the last of the three array-based ids. A View[] call for
    // any other layout in this table still finds an id here, but then returns null in the
    // overload's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_dynamic_loading, LAYOUT_LAYOUTDYNAMICLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_dynamic_share_content, LAYOUT_LAYOUTDYNAMICSHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, LAYOUT_LAYOUTDYNAMICTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_edit_my_info_item, LAYOUT_LAYOUTEDITMYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_employee_item, LAYOUT_LAYOUTEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_main_dynamic_alert, LAYOUT_LAYOUTMAINDYNAMICALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_main_tab, LAYOUT_LAYOUTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_main_toolbar, LAYOUT_LAYOUTMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_my_customer_item, LAYOUT_LAYOUTMYCUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_my_customer_item_status, LAYOUT_LAYOUTMYCUSTOMERITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_my_more, LAYOUT_LAYOUTMYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_publish_dynamic_image_list, LAYOUT_LAYOUTPUBLISHDYNAMICIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_search_view_with_spn, LAYOUT_LAYOUTSEARCHVIEWWITHSPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_setting_password, LAYOUT_LAYOUTSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_share_to_dynamic, LAYOUT_LAYOUTSHARETODYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_switch_business_item, LAYOUT_LAYOUTSWITCHBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_user_defined_form_item, LAYOUT_LAYOUTUSERDEFINEDFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_user_detail_bottom_tool, LAYOUT_LAYOUTUSERDETAILBOTTOMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_user_detail_item, LAYOUT_LAYOUTUSERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_user_detail_phone_item, LAYOUT_LAYOUTUSERDETAILPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_vitamio_video, LAYOUT_LAYOUTVITAMIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_voice, LAYOUT_LAYOUTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_voice_recorder, LAYOUT_LAYOUTVOICERECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.layout_web_more, LAYOUT_LAYOUTWEBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_account_security_item, LAYOUT_LISTACCOUNTSECURITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_add_friend_item, LAYOUT_LISTADDFRIENDITEM);
    // Entry 101 is list_add_image_item. From here up to id 150, (id - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_add_image_item, LAYOUT_LISTADDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_add_phone_contact_item, LAYOUT_LISTADDPHONECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_add_phone_contact_letter_item, LAYOUT_LISTADDPHONECONTACTLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_alert_chat_item, LAYOUT_LISTALERTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_alert_conversation_item, LAYOUT_LISTALERTCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_approval_person_item, LAYOUT_LISTAPPROVALPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_business_dropdown_item, LAYOUT_LISTBUSINESSDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_business_item, LAYOUT_LISTBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_card_construction_log_item, LAYOUT_LISTCARDCONSTRUCTIONLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_card_emtpy_item, LAYOUT_LISTCARDEMTPYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_card_file_item, LAYOUT_LISTCARDFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_card_owner_log_item, LAYOUT_LISTCARDOWNERLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_change_team_lord_item, LAYOUT_LISTCHANGETEAMLORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_change_team_lord_letter_item, LAYOUT_LISTCHANGETEAMLORDLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_received_item, LAYOUT_LISTCHATKNOWLADGERECEIVEDITEM);
    // This key and the one above are different layouts despite the shared name stem. Their values
    // 115 and 116 select different cases and binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_received_item_1001, LAYOUT_LISTCHATKNOWLADGERECEIVEDITEM1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_send_item, LAYOUT_LISTCHATKNOWLADGESENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_knowladge_send_item_1001, LAYOUT_LISTCHATKNOWLADGESENDITEM1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_pic_item, LAYOUT_LISTCHATPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_alert, LAYOUT_LISTCHATRECEIVEDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_file, LAYOUT_LISTCHATRECEIVEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_image, LAYOUT_LISTCHATRECEIVEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_location, LAYOUT_LISTCHATRECEIVEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_project_share, LAYOUT_LISTCHATRECEIVEDPROJECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_task, LAYOUT_LISTCHATRECEIVEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_txt, LAYOUT_LISTCHATRECEIVEDTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_video, LAYOUT_LISTCHATRECEIVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_voice, LAYOUT_LISTCHATRECEIVEDVOICE);
    // Ids 129 and 139 close the received and send chat ranges. Each chat layout has its own id and
    // tag, so a received row's view cannot be bound with a send layout's id without failing the
    // tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_received_work_report, LAYOUT_LISTCHATRECEIVEDWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_alert, LAYOUT_LISTCHATSENDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_file, LAYOUT_LISTCHATSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_image, LAYOUT_LISTCHATSENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_location, LAYOUT_LISTCHATSENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_project_share, LAYOUT_LISTCHATSENDPROJECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_task, LAYOUT_LISTCHATSENDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_txt, LAYOUT_LISTCHATSENDTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_video, LAYOUT_LISTCHATSENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_voice, LAYOUT_LISTCHATSENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_send_work_report, LAYOUT_LISTCHATSENDWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_chat_sys_msg, LAYOUT_LISTCHATSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_check_apply_person, LAYOUT_LISTCHECKAPPLYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_checking_in_record_item, LAYOUT_LISTCHECKINGINRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_checking_in_team_records_item, LAYOUT_LISTCHECKINGINTEAMRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_business_item, LAYOUT_LISTCHOICEBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_city_header, LAYOUT_LISTCHOICECITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_city_item, LAYOUT_LISTCHOICECITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_city_letter_item, LAYOUT_LISTCHOICECITYLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_contact_class_item, LAYOUT_LISTCHOICECONTACTCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_contact_item, LAYOUT_LISTCHOICECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_department_item, LAYOUT_LISTCHOICEDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_phone_contact_item, LAYOUT_LISTCHOICEPHONECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_phone_contact_letter_item, LAYOUT_LISTCHOICEPHONECONTACTLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_team_member_item, LAYOUT_LISTCHOICETEAMMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_team_position_item, LAYOUT_LISTCHOICETEAMPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_user_letter_item, LAYOUT_LISTCHOICEUSERLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_worker_letter_item, LAYOUT_LISTCHOICEWORKERLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_choice_worker_member_item, LAYOUT_LISTCHOICEWORKERMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_common_use_item, LAYOUT_LISTCOMMONUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_common_use_sub_item, LAYOUT_LISTCOMMONUSESUBITEM);
    // list_common_use_sub_item_1 maps to 160 and the plain list_common_use_sub_item above maps to
    // 159. The "_1" is part of the layout name, not a variant flag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_common_use_sub_item_1, LAYOUT_LISTCOMMONUSESUBITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_business_item, LAYOUT_LISTCONTACTSBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_class_default_item, LAYOUT_LISTCONTACTSCLASSDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_class_item, LAYOUT_LISTCONTACTSCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_class_item_content, LAYOUT_LISTCONTACTSCLASSITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_item, LAYOUT_LISTCONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_other_item, LAYOUT_LISTCONTACTSOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_search_title_item, LAYOUT_LISTCONTACTSSEARCHTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_title_expanded_item, LAYOUT_LISTCONTACTSTITLEEXPANDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_contacts_title_item, LAYOUT_LISTCONTACTSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_conversation_item, LAYOUT_LISTCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_back_log_item, LAYOUT_LISTCRMBACKLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_customer_related_item, LAYOUT_LISTCRMCUSTOMERRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_customer_related_margin_top_item, LAYOUT_LISTCRMCUSTOMERRELATEDMARGINTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_empty_item, LAYOUT_LISTCRMEMPTYITEM);
    // From list_crm_item to list_crm_item_3, the values 175 to 178 are consecutive, and all four
    // land in the same builder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_item, LAYOUT_LISTCRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_item_1, LAYOUT_LISTCRMITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_item_2, LAYOUT_LISTCRMITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_item_3, LAYOUT_LISTCRMITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_second_list, LAYOUT_LISTCRMSECONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_crm_work_report_item, LAYOUT_LISTCRMWORKREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_card_selector_item, LAYOUT_LISTCUSTOMERCARDSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_card_header, LAYOUT_LISTCUSTOMERDETAILCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_contract, LAYOUT_LISTCUSTOMERDETAILCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_datas, LAYOUT_LISTCUSTOMERDETAILDATAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_design, LAYOUT_LISTCUSTOMERDETAILDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_liangfang, LAYOUT_LISTCUSTOMERDETAILLIANGFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_log, LAYOUT_LISTCUSTOMERDETAILLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_price, LAYOUT_LISTCUSTOMERDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_record, LAYOUT_LISTCUSTOMERDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_detail_shouqian, LAYOUT_LISTCUSTOMERDETAILSHOUQIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_file_item, LAYOUT_LISTCUSTOMERFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_file_type_item, LAYOUT_LISTCUSTOMERFILETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_item, LAYOUT_LISTCUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_item_header, LAYOUT_LISTCUSTOMERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_sea_item, LAYOUT_LISTCUSTOMERSEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customer_sea_select_item, LAYOUT_LISTCUSTOMERSEASELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customers_stage_item, LAYOUT_LISTCUSTOMERSSTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customers_stage_title_item, LAYOUT_LISTCUSTOMERSSTAGETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_customers_type_item, LAYOUT_LISTCUSTOMERSTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_department_employee_tools_item, LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_department_employee_tools_item_header, LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_department_item, LAYOUT_LISTDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_device_item, LAYOUT_LISTDEVICEITEM);
    // This entry stores 204 and the next stores 205, matching the numeric order of the values even
    // though the two constants are declared in the opposite order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dispatch_workers_item, LAYOUT_LISTDISPATCHWORKERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dispatching_header_item, LAYOUT_LISTDISPATCHINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_comment_item, LAYOUT_LISTDYNAMICCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_detail_header, LAYOUT_LISTDYNAMICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_detail_tab, LAYOUT_LISTDYNAMICDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_empty_item, LAYOUT_LISTDYNAMICEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_image_item, LAYOUT_LISTDYNAMICIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_item, LAYOUT_LISTDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_knowledge_item, LAYOUT_LISTDYNAMICKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_like_item, LAYOUT_LISTDYNAMICLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_message_item, LAYOUT_LISTDYNAMICMESSAGEITEM);
    // list_dynamic_share_item and list_dynamic_share_null_item on the next line map to 215 and
    // 216. Both reach internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_share_item, LAYOUT_LISTDYNAMICSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_share_null_item, LAYOUT_LISTDYNAMICSHARENULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_dynamic_topic_item, LAYOUT_LISTDYNAMICTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_escape_customer_item, LAYOUT_LISTESCAPECUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_fieldwork_team_records_item, LAYOUT_LISTFIELDWORKTEAMRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_file_item, LAYOUT_LISTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_friend_item, LAYOUT_LISTFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_friend_tools_item, LAYOUT_LISTFRIENDTOOLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_friend_tools_item_header, LAYOUT_LISTFRIENDTOOLSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_gongdi_nearby_item, LAYOUT_LISTGONGDINEARBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_group_item, LAYOUT_LISTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_location_item, LAYOUT_LISTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_measurehouse_pic_item, LAYOUT_LISTMEASUREHOUSEPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_my_customer_item, LAYOUT_LISTMYCUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_my_customer_item_header, LAYOUT_LISTMYCUSTOMERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_my_customer_service_item_new, LAYOUT_LISTMYCUSTOMERSERVICEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_my_item, LAYOUT_LISTMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_phone_contact_item, LAYOUT_LISTPHONECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_phone_contact_letter_item, LAYOUT_LISTPHONECONTACTLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_publish_image_item, LAYOUT_LISTPUBLISHIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_qr_poster_item, LAYOUT_LISTQRPOSTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_select_department_item, LAYOUT_LISTSELECTDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_select_employee_item, LAYOUT_LISTSELECTEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_select_friend_item, LAYOUT_LISTSELECTFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_settings_item, LAYOUT_LISTSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_settings_switch_item, LAYOUT_LISTSETTINGSSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_share_item_dialog, LAYOUT_LISTSHAREITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_team_add_member_item, LAYOUT_LISTTEAMADDMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_team_item, LAYOUT_LISTTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_team_lord_item, LAYOUT_LISTTEAMLORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_team_member_item, LAYOUT_LISTTEAMMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_team_type_item, LAYOUT_LISTTEAMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_topic_item, LAYOUT_LISTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_upload_picture_item, LAYOUT_LISTUPLOADPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_user_detail_activated_item, LAYOUT_LISTUSERDETAILACTIVATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_user_detail_business_item, LAYOUT_LISTUSERDETAILBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_user_detail_dynamic_item, LAYOUT_LISTUSERDETAILDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_user_detail_item, LAYOUT_LISTUSERDETAILITEM);
    // The last put stores 253. After this line nothing else in the class writes to the table, so
    // once class initialization finishes every later call only reads it through get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtefen.xsoft.x6.R.layout.list_web_more_item, LAYOUT_LISTWEBMOREITEM);
  }

  /**
   * Given an internal layout id and a view, checks the view's tag and returns
   * the matching generated binding, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // getDataBinder calls this method only when (id - 1) / 50 is 0, so the id here is always
    // between 1 and 50 and one case always matches. Each case either returns a new binding or
    // throws, so none falls through into the next.
    switch(internalId) {
      // Every case follows one pattern: compare the tag, construct the binding on a match, throw
      // on a mismatch. This method inflates nothing; it only builds a binding around the view it
      // receives.
      case  1: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, compares false and leads to the exception below rather than to a
        // ClassCastException. A null tag never arrives here, because getDataBinder rejects it
        // first.
        if ("layout/abc_toolbar_title_0".equals(tag)) {
          // bindingComponent is passed to the constructor as received; this method neither reads
          // nor checks it.
          return new AbcToolbarTitleBindingImpl(bindingComponent, view);
        }
        // Any tag other than the one literal ends here. For example, "layout/activity_about_0"
        // arriving with id 1 gives the message "The tag for abc_toolbar_title is invalid.
        // Received: layout/activity_about_0", where string concatenation supplies the tag's
        // toString.
        throw new IllegalArgumentException("The tag for abc_toolbar_title is invalid. Received: " + tag);
      }
      // In every case of this switch the tag literal is "layout/" plus the layout name plus "_0".
      // That is also the key used in InnerLayoutIdLookup, which is what lets getLayoutId and this
      // check agree.
      case  2: {
        if ("layout/activit_topic_list_0".equals(tag)) {
          return new ActivitTopicListBindingImpl(bindingComponent, view);
        }
        // If a view tagged "layout/activity_about_0" arrives with id 2, this line throws with the
        // message "The tag for activit_topic_list is invalid. Received: layout/activity_about_0".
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
        if ("layout/activity_crm_item_body_0".equals(tag)) {
          return new ActivityCrmItemBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_body is invalid. Received: " + tag);
      }
      // Id 10 shows why the test is an exact equals. The tags "layout/activity_crm_item_body_0"
      // and "layout/activity_crm_item_body_bottom_0" share everything up to "body_", and only the
      // full string is accepted.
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
        if ("layout/activity_crm_item_footer_bottom_0".equals(tag)) {
          return new ActivityCrmItemFooterBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_item_footer_bottom is invalid. Received: " + tag);
      }
      // Id 13's tag carries "extra1" inside the name before the "_0". It is compared whole like
      // every other tag, so id 12's tag is rejected here.
      case  13: {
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
      // Case 50 is the highest id this method handles. Id 51, whose tag is
      // "layout/fragment_switch_business_0", is handled in internalGetViewDataBinding1.
      case  50: {
        if ("layout/fragment_search_contacts_0".equals(tag)) {
          return new FragmentSearchContactsBindingImpl(bindingComponent, view);
        }
        // A mismatch throws rather than returning null, so the caller receives an exception, not a
        // null, for a layout that is in this table but carries the wrong tag.
        throw new IllegalArgumentException("The tag for fragment_search_contacts is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 1 to 50, which getDataBinder never passes here.
    // The null would pass back through getDataBinder unchanged.
    return null;
  }


  /**
   * Given a layout id and a view tag, checks the tag and builds the matching
   * binding implementation for that layout, or returns null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // This switch follows the same contract as internalGetViewDataBinding0, for ids 51 to 100,
    // which getDataBinder sends here because (id - 1) / 50 = 1. Unlike that method, three cases
    // here construct their binding from a View array.
    switch(internalId) {
      // Case 51 is fragment_switch_business, the first layout after the 50 handled by the previous
      // method.
      case  51: {
        if ("layout/fragment_switch_business_0".equals(tag)) {
          return new FragmentSwitchBusinessBindingImpl(component, view);
        }
        // The component argument is the same object getDataBinder received; nothing in this method
        // replaces or wraps it.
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
        // A view tagged "layout/fragment_user_detail_0" passed with id 53 fails here, with the
        // message naming fragment_web and appending the received tag.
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
      // Case 59 accepts one root view here, but its binding constructor takes an array, so the
      // view is wrapped before the call.
      case  59: {
        if ("layout/layout_chat_received_0".equals(tag)) {
          // new View[]{view} builds a one-element array, so LayoutChatReceivedBindingImpl receives
          // the same kind of argument it gets from the View[] overload of getDataBinder, with this
          // view at index 0.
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
      // Case 61 wraps the view the same way as case 59. The tag is still read from this single
      // view, matching how the View[] overload reads views[0].
      case  61: {
        if ("layout/layout_chat_send_0".equals(tag)) {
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
      // Case 74 is the last of the three array-based cases in this method.
      // LayoutDynamicLoadingBindingImpl is constructed through its array form in both
      // getDataBinder overloads.
      case  74: {
        if ("layout/layout_dynamic_loading_0".equals(tag)) {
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
      // Case 99 moves into the list_ layouts; the matching pattern does not change with the name
      // prefix.
      case  99: {
        if ("layout/list_account_security_item_0".equals(tag)) {
          return new ListAccountSecurityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_account_security_item is invalid. Received: " + tag);
      }
      // Case 100 is the last id this method handles, since (101 - 1) / 50 = 2 sends 101 onward to
      // internalGetViewDataBinding2.
      case  100: {
        if ("layout/list_add_friend_item_0".equals(tag)) {
          return new ListAddFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_add_friend_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 51 to 100, which getDataBinder never sends to this
    // method.
    return null;
  }


  /*
   * Picks the binding for layout ids 101 to 150, checks the layout tag and creates
   * the matching list item binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch handles ids 101 to 150, reached when (id - 1) / 50 = 2. Every case here takes
    // the single view; there are no array-based constructors in this range.
    switch (internalId) {
      // Case 101, list_add_image_item, is the first id of this block.
      case  101: {
        if ("layout/list_add_image_item_0".equals(tag)) {
          return new ListAddImageItemBindingImpl(component, view);
        }
        // A view tagged for list_add_phone_contact_item but passed with id 101 is rejected here; a
        // neighbouring layout's tag is never redirected to its own case.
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
      case  115: {
        if ("layout/list_chat_knowladge_received_item_0".equals(tag)) {
          return new ListChatKnowladgeReceivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_knowladge_received_item is invalid. Received: " + tag);
      }
      // Cases 115 and 116 test different whole strings. The tag for 116 includes "_1001" before
      // the "_0", so a view tagged "layout/list_chat_knowladge_received_item_0" and sent with
      // 116's layout id is rejected with IllegalArgumentException.
      case  116: {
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
      // Case 118 stands to 117 as 116 stands to 115, and each has its own binding class.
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
      // Cases 120 to 139 cover the received and send chat layouts. Each builds a distinct binding
      // class from the one root view.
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
      // Case 150 is the last of this block; id 151 goes to internalGetViewDataBinding3.
      case  150: {
        if ("layout/list_choice_department_item_0".equals(tag)) {
          return new ListChoiceDepartmentItemBindingImpl(component, view);
        }
        // As in every case, the message names the layout for this id and appends the tag that was
        // actually found, which shows which view was passed with which id.
        throw new IllegalArgumentException("The tag for list_choice_department_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 101 to 150.
    return null;
  }


  /**
   * Creates the binding for the internal layout ids 151 to 200; returns null
   * for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // This switch handles ids 151 to 200, which getDataBinder sends here because (id - 1) / 50 =
    // 3. The View parameter is written with its full package name but is the same
    // android.view.View type the other methods take.
    switch(internalId) {
      // Case 151, list_choice_phone_contact_item, is the first id routed here.
      case 151: {
        if ("layout/list_choice_phone_contact_item_0".equals(tag)) {
          return new ListChoicePhoneContactItemBindingImpl(component, view);
        }
        // A view tagged "layout/list_choice_phone_contact_letter_item_0" and passed with id 151
        // ends here, even though the two tags share most of their text.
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
      // Case 160's tag ends in "_1_0": the layout name list_common_use_sub_item_1 keeps its own
      // "_1", and then "_0" is appended like every other tag.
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
      // Cases 168 and 169 differ by "_expanded" in the name. Each accepts only its own tag and
      // builds its own binding class.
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
      // Cases 175 to 178 each accept exactly one of "layout/list_crm_item_0",
      // "layout/list_crm_item_1_0", "layout/list_crm_item_2_0" and "layout/list_crm_item_3_0". A
      // neighbour's tag is rejected, not redirected.
      case 175: {
        if ("layout/list_crm_item_0".equals(tag)) {
          return new ListCrmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_crm_item is invalid. Received: " + tag);
      }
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
      // Case 200 is the last in this block; 201 moves to internalGetViewDataBinding4 since (201 -
      // 1) / 50 = 4.
      case 200: {
        if ("layout/list_department_employee_tools_item_0".equals(tag)) {
          return new ListDepartmentEmployeeToolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_department_employee_tools_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 151 to 200.
    return null;
  }


  /**
   * Builds the binding for internal ids 201 to 250, which getDataBinder sends here when (id - 1) /
   * 50 = 4. Each case compares the root view's tag with one literal, constructs the binding from
   * the single view on a match, and throws IllegalArgumentException otherwise. Any other id
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All 50 cases here construct their binding from one view; none of the array-based layouts
    // falls in this range.
    switch(internalId) {
      case  201: {
        if ("layout/list_department_employee_tools_item_header_0".equals(tag)) {
          return new ListDepartmentEmployeeToolsItemHeaderBindingImpl(component, view);
        }
        // A tag such as "layout/list_department_employee_tools_item_0", which belongs to id 200,
        // fails here because the header layout's tag carries "_header" before "_0".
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
      // Case 204 is list_dispatch_workers_item and case 205 is list_dispatching_header_item. This
      // matches the values stored in INTERNAL_LAYOUT_ID_LOOKUP, not the order in which the two
      // constants are declared.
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
      // Case 216's tag differs from case 215's by "_null" in the middle, and the exact comparison
      // keeps the two layouts apart.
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
      // Case 230's layout name ends in "_new", which is simply part of the name and of the tag
      // "layout/list_my_customer_service_item_new_0".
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
      // Case 247 is list_topic_item, a different layout from activit_topic_list at id 2. The two
      // are told apart by their full tag strings, not by the shared word.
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
      // Case 250 closes this block; 251 goes to internalGetViewDataBinding5.
      case  250: {
        if ("layout/list_user_detail_business_item_0".equals(tag)) {
          return new ListUserDetailBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_detail_business_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 253, the last and partial block, reached when (id -
   * 1) / 50 = 5. Like the other builders, it checks the root view's tag against one literal per
   * case, constructs the binding from the single view on a match, throws IllegalArgumentException
   * on a mismatch, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only three cases exist because the ids end at 253. Ids 254 to 300 would also be routed here
    // and would need cases added to this switch.
    switch(internalId) {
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
      // Case 253 is list_web_more_item, the highest internal id in the table.
      case  253: {
        if ("layout/list_web_more_item_0".equals(tag)) {
          return new ListWebMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_web_more_item is invalid. Received: " + tag);
      }
    }
    // Returned for any id other than 251, 252 or 253.
    return null;
  }

  /**
   * Builds the binding for one root view in three steps. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, and then calls the builder
   * method for the internal id's block of 50, which checks the tag and constructs the binding. For
   * example, R.layout.layout_chat_send gives 61, (61 - 1) / 50 = 1, and
   * internalGetViewDataBinding1 builds LayoutChatSendBindingImpl around a one-element array that
   * holds the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id this mapper does not know, and the next test
    // treats that as a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // On a miss the tag is never read and nothing is thrown, so the method returns null even for a
    // view that has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read before the builder is chosen, so the null check below covers every layout
      // in the table, including the three built from view arrays.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched against its expected string.
        // This fails with a plain RuntimeException, unlike the IllegalArgumentException the
        // builders throw for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // each builder method covers a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0, 50 gives 0, 51 gives 1, 150 gives 2, 151 gives 3, 250 gives
      // 4, and 251 and 253 give 5. Subtracting 1 first is what keeps 50, 100, 150, 200 and 250 in
      // the lower block instead of starting the next one.
      switch(methodIndex) {
        // Each case returns the builder's result directly, so an exception thrown there reaches
        // this method's caller unchanged.
        case 0:{
          // Ids 1 to 50 reach this call.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:{
          // Ids 51 to 100 reach this call, including the array-wrapped layouts 59, 61 and 74.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:{
          // Ids 101 to 150 reach this call.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:{
          // Ids 151 to 200 reach this call.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:{
          // Ids 201 to 250 reach this call.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Case 5 is the last. An internal id of 301 or more would give an index of 6 or more,
        // match no case, leave the switch and end at the null below.
        case 5:{
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the table, and for a table hit whose index matches no
    // case.
    return null;
  }

  /**
   * Builds the binding for a layout bound from several root views. It rejects a null or empty
   * array, translates layoutId through the same INTERNAL_LAYOUT_ID_LOOKUP, and takes the tag from
   * the first view only. It has cases for just ids 59, 61 and 74; every other internal id returns
   * null, even though it is present in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before the lookup, so views[0] below is never read
    // from an empty array.
    if (views == null || views.length == 0) {
        return null;
    }
    // The translation is the same as in the single-view overload; 0 again means the layout id is
    // not in this mapper's table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is <= 0 where the single-view overload tests > 0. Since the table holds only 1 to
    // 253 and get yields 0 on a miss, both conditions split the ids the same way.
    if (internalId <= 0) {
      // No layout was found.
      return null;
    }
    // Only the first view's tag is read and checked; tags on views[1] onward are not examined
    // here.
    Object tag = views[0].getTag();
    // A known layout with an untagged first view throws here even when the switch below has no
    // case for it, because this check runs before the switch.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids of the merge layouts bound from several root views.
    switch(internalId) {
      // Case 59 mirrors case 59 in internalGetViewDataBinding1 but passes the caller's whole array
      // instead of a one-element wrapper, so every root view reaches the binding constructor.
      case  59: {
        if ("layout/layout_chat_received_0".equals(tag)) {
          return new LayoutChatReceivedBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_chat_received is invalid. Received: " + tag);
      }
      // For 61, a views[0] tagged for layout_chat_received (id 59) is rejected. Each id accepts
      // only its own tag, however many views the array holds.
      case  61: {
        if ("layout/layout_chat_send_0".equals(tag)) {
          return new LayoutChatSendBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_chat_send is invalid. Received: " + tag);
      }
      // Case 74 is the third and last array-based layout. Another multi-root layout would need a
      // case here as well as its single-view case in the matching builder.
      case  74: {
        if ("layout/layout_dynamic_loading_0".equals(tag)) {
          return new LayoutDynamicLoadingBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_loading is invalid. Received: " + tag);
      }
    }
    // Returned for any known layout other than 59, 61 and 74, for example internal id 1 for
    // abc_toolbar_title, once its tag has passed the null check.
    return null;
  }


  /**
   * Returns the layout id for a tag string, or 0 when the tag is null or unknown. The keys are
   * exactly the tag literals the builder cases compare against, so a tag accepted here leads,
   * through getDataBinder, to the case that accepts the same string. For example,
   * "layout/list_web_more_item_0" gives R.layout.list_web_more_item, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 253.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag does not trigger InnerLayoutIdLookup's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 253 string entries are therefore built on the first call with a non-null tag, not when
    // this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch; unboxing a null Integer would
    // throw NullPointerException. Matching is exact and case-sensitive, so "layout/fragment_login"
    // without the "_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks an integer key up in InnerBrLookup and returns the stored name, or null for a key
   * outside 0 to 74. For example, 45 gives "onClick" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so negative values and values above 74 yield
    // null rather than an exception. The first call here also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted; the caller receives the null as it is.
    return tmpVal;
  }

  /**
   * Returns a new list holding two further DataBinderMapper instances, all created afresh on each
   * call; nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 2 matches the two add calls below, so the list does not grow here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper is added first, so it sits at index 0 of the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.android.common package is added second, at index 1.
    result.add(new com.android.common.DataBinderMapperImpl());
    // The returned list is mutable and belongs to the caller; changes to it do not affect later
    // calls, because each call builds its own.
    return result;
  }

  /**
   * Holds the tag-to-layout-id table. As a static nested class it is initialized only on first
   * use, which is getLayoutId's first call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are boxed layout ids. The table holds 253 entries, one
     * per internal id, and is only read after its static block finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(253);

    static {
      // Each key is "layout/" plus the layout name plus "_0", identical to the literal tested in
      // the builder case for the same layout, here case 1 in internalGetViewDataBinding0. A key
      // spelled differently from that literal would let getLayoutId return an id whose builder
      // then rejects the same tag.
      sKeys.put("layout/abc_toolbar_title_0", com.valtefen.xsoft.x6.R.layout.abc_toolbar_title);
      // Entries follow internal-id order, so the n-th put here names the layout whose internal id
      // is n; this one is id 2.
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
      // This is the 50th entry. The next key, for fragment_switch_business, corresponds to
      // internal id 51 and the second builder method.
      sKeys.put("layout/fragment_search_contacts_0", com.valtefen.xsoft.x6.R.layout.fragment_search_contacts);
      sKeys.put("layout/fragment_switch_business_0", com.valtefen.xsoft.x6.R.layout.fragment_switch_business);
      sKeys.put("layout/fragment_user_detail_0", com.valtefen.xsoft.x6.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_web_0", com.valtefen.xsoft.x6.R.layout.fragment_web);
      sKeys.put("layout/layout_alert_list_item_0", com.valtefen.xsoft.x6.R.layout.layout_alert_list_item);
      sKeys.put("layout/layout_chat_input_0", com.valtefen.xsoft.x6.R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_input_menu_0", com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu);
      sKeys.put("layout/layout_chat_item_time_0", com.valtefen.xsoft.x6.R.layout.layout_chat_item_time);
      sKeys.put("layout/layout_chat_knowledge_content_0", com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content);
      // This key's layout is internal id 59, so a view with this tag can go through either
      // getDataBinder overload, and both check it against this same string.
      sKeys.put("layout/layout_chat_received_0", com.valtefen.xsoft.x6.R.layout.layout_chat_received);
      sKeys.put("layout/layout_chat_received_status_0", com.valtefen.xsoft.x6.R.layout.layout_chat_received_status);
      // The same holds for layout_chat_send, internal id 61.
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
      // layout_dynamic_loading, internal id 74, is the third key whose layout can be bound from
      // several views.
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
      // The "_1001" layouts keep their full names in the key, so this key and the one above map to
      // different layout ids.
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
      // The key for list_common_use_sub_item_1 ends in "_1_0", while the plain
      // list_common_use_sub_item key above ends in "_0" only.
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
      // Keys for list_crm_item_1, _2 and _3 follow the same rule, one entry per layout.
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
      // This entry, for internal id 204, comes before the one for 205, again in value order.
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
      // The last key maps to R.layout.list_web_more_item, internal id 253, which closes the same
      // set of layouts that INTERNAL_LAYOUT_ID_LOOKUP holds. A layout added to one table and not
      // the other breaks one direction of the lookup.
      sKeys.put("layout/list_web_more_item_0", com.valtefen.xsoft.x6.R.layout.list_web_more_item);
    }
  }

  /**
   * Holds the integer-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup, it is
   * initialized on first use rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 75 matches the keys 0 through 74 put below. SparseArray keeps its keys
     * sorted, and these arrive in ascending order, so each put lands at the end of the key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Key 0 holds "_all". The names that follow are in ascending character order, with uppercase
      // before lowercase, so checkIcon precedes checked and timeLength precedes timestamp; each
      // key is one more than the previous.
      sKeys.put(0, "_all");
      // convertBrIdToString(1) returns "acclaimed". The number is only a position in this table,
      // so inserting a name in the middle would change the name returned for every later number.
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
      // Key 19 returns "evelate" exactly as stored; names are never altered on the way out.
      sKeys.put(19, "evelate");
      sKeys.put(20, "expended");
      sKeys.put(21, "hint");
      sKeys.put(22, "icon");
      sKeys.put(23, "imageUrl");
      // Keys 24 to 34 hold the names beginning with "is", from "isCheckedVisible" to "isShowCopy",
      // all returned with the prefix intact.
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
      // Key 45 gives "onClick", and keys 46 and 47 give "onContentClick" and "onTextChange".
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
      // Keys 62 to 65 hold "text", "text1", "text2" and "text3"; the shorter string sorts first
      // because it is a prefix of the others.
      sKeys.put(62, "text");
      sKeys.put(63, "text1");
      sKeys.put(64, "text2");
      sKeys.put(65, "text3");
      sKeys.put(66, "time");
      // "timeLength" at 67 comes before "timestamp" at 68 because 'L' has a lower character code
      // than 's'.
      sKeys.put(67, "timeLength");
      sKeys.put(68, "timestamp");
      sKeys.put(69, "title");
      sKeys.put(70, "type");
      sKeys.put(71, "user");
      sKeys.put(72, "value");
      sKeys.put(73, "visible");
      // Key 74, "worker", is the highest key, so convertBrIdToString(75) finds nothing and returns
      // null.
      sKeys.put(74, "worker");
    }
  }
}
