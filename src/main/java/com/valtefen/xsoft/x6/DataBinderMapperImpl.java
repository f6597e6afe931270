package com.valtefen.xsoft.x6;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps generated layout resource ids to the internal layout keys declared below.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 253 equals the number of LAYOUT_ keys declared below, so the array can
   * hold one entry per layout without reallocating. SparseIntArray grows on put, so a smaller
   * figure would still work but would cost array copies. Adding a layout means raising this number
   * together with declaring its key. Keys and values stay primitive ints, with no boxing as in a
   * map of Integer. The table is static, so every instance of this mapper shares one lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

    /**
     * Keys run from 1 to 253 with no gaps and no repeats. None of them is 0, which is what
     * SparseIntArray.get returns for an absent key, so a result of 0 can only mean the resource id
     * is not in the table. A new key should take the next free number, 254, and must not reuse any
     * existing value.
     */
    private static final int LAYOUT_ABCTOOLBARTITLE = 1;

    private static final int LAYOUT_ACTIVITTOPICLIST = 2;

    private static final int LAYOUT_ACTIVITYABOUT = 3;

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

    private static final int LAYOUT_FRAGMENTLOGIN = 43;

    private static final int LAYOUT_FRAGMENTMY = 44;

    private static final int LAYOUT_FRAGMENTMYPHONE = 45;

    private static final int LAYOUT_FRAGMENTMYSETTINGPWD = 46;

    private static final int LAYOUT_FRAGMENTOLDPASSWORD = 47;

    private static final int LAYOUT_FRAGMENTREGISTERPWD = 48;

    private static final int LAYOUT_FRAGMENTSEARCHADDFRIEND = 49;

    private static final int LAYOUT_FRAGMENTSEARCHCONTACTS = 50;

    private static final int LAYOUT_FRAGMENTSWITCHBUSINESS = 51;

    private static final int LAYOUT_FRAGMENTUSERDETAIL = 52;

    private static final int LAYOUT_FRAGMENTWEB = 53;

    private static final int LAYOUT_LAYOUTALERTLISTITEM = 54;

    private static final int LAYOUT_LAYOUTCHATINPUT = 55;

    private static final int LAYOUT_LAYOUTCHATINPUTMENU = 56;

    private static final int LAYOUT_LAYOUTCHATITEMTIME = 57;

    private static final int LAYOUT_LAYOUTCHATKNOWLEDGECONTENT = 58;

    private static final int LAYOUT_LAYOUTCHATRECEIVED = 59;

    private static final int LAYOUT_LAYOUTCHATRECEIVEDSTATUS = 60;

    private static final int LAYOUT_LAYOUTCHATSEND = 61;

    private static final int LAYOUT_LAYOUTCHATTIMESTAMP = 62;

    private static final int LAYOUT_LAYOUTCHECKINGINRECORD = 63;

    private static final int LAYOUT_LAYOUTCONTACTSPOPUP = 64;

    private static final int LAYOUT_LAYOUTCONTACTSPOPUPITEM = 65;

    private static final int LAYOUT_LAYOUTCONVERSATIONMORE = 66;

    private static final int LAYOUT_LAYOUTCONVERSATIONTOOLBAR = 67;

    private static final int LAYOUT_LAYOUTCRMTOPADS = 68;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILHEADER = 69;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILRELATEDEVELUATEITEM = 70;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILRELATEDITEM = 71;

    private static final int LAYOUT_LAYOUTCUSTOMERDETAILTEAMHEADER = 72;

    private static final int LAYOUT_LAYOUTDYNAMICITEMHEADER = 73;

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

    private static final int LAYOUT_LISTACCOUNTSECURITYITEM = 99;

    private static final int LAYOUT_LISTADDFRIENDITEM = 100;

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

    private static final int LAYOUT_LISTCHATKNOWLADGERECEIVEDITEM1001 = 116;

    private static final int LAYOUT_LISTCHATKNOWLADGESENDITEM = 117;

    private static final int LAYOUT_LISTCHATKNOWLADGESENDITEM1001 = 118;

    private static final int LAYOUT_LISTCHATPICITEM = 119;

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

    private static final int LAYOUT_LISTCHOICEDEPARTMENTITEM = 150;

    private static final int LAYOUT_LISTCHOICEPHONECONTACTITEM = 151;

    private static final int LAYOUT_LISTCHOICEPHONECONTACTLETTERITEM = 152;

    private static final int LAYOUT_LISTCHOICETEAMMEMBERITEM = 153;

    private static final int LAYOUT_LISTCHOICETEAMPOSITIONITEM = 154;

    private static final int LAYOUT_LISTCHOICEUSERLETTERITEM = 155;

    private static final int LAYOUT_LISTCHOICEWORKERLETTERITEM = 156;

    private static final int LAYOUT_LISTCHOICEWORKERMEMBERITEM = 157;

    private static final int LAYOUT_LISTCOMMONUSEITEM = 158;

    private static final int LAYOUT_LISTCOMMONUSESUBITEM = 159;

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

    private static final int LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEM = 200;

    private static final int LAYOUT_LISTDEPARTMENTEMPLOYEETOOLSITEMHEADER = 201;

    private static final int LAYOUT_LISTDEPARTMENTITEM = 202;

    private static final int LAYOUT_LISTDEVICEITEM = 203;

    /**
     * This key is 205 although it is declared before the next one, which is 204. The keys follow
     * declaration order everywhere else, but only their uniqueness matters for the lookup.
     * Renumbering either of the two would make it collide with its neighbour unless both are
     * changed together.
     */
    private static final int LAYOUT_LISTDISPATCHINGHEADERITEM = 205;

    /**
     * This key is 204 and fills the gap left by the pair being numbered out of order. Together
     * with the 205 above, the range stays contiguous with no number used twice.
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

    private static final int LAYOUT_LISTTOPICITEM = 247;

    private static final int LAYOUT_LISTUPLOADPICTUREITEM = 248;

    private static final int LAYOUT_LISTUSERDETAILACTIVATEDITEM = 249;

    private static final int LAYOUT_LISTUSERDETAILBUSINESSITEM = 250;

    private static final int LAYOUT_LISTUSERDETAILDYNAMICITEM = 251;

    private static final int LAYOUT_LISTUSERDETAILITEM = 252;

    /**
     * This is the highest key, and it equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. A
     * layout added after this one should become 254, and that capacity should be raised to match.
     */
    private static final int LAYOUT_LISTWEBMOREITEM = 253;
}
