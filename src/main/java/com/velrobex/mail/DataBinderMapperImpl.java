/*
 * Resolves views inflated from this module's layouts to their data-binding classes. A static table
 * turns each of 99 R.layout ids into a dense code from 1 to 99. getDataBinder uses that code to
 * pick one of two switch methods in blocks of 50, and the chosen case checks the view's tag
 * against "layout/<name>_0" before constructing the matching *BindingImpl. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads binding-variable names from InnerBrLookup. All tables are filled in
 * static initializers and, within this class, are only read after that.
 */
package com.velrobex.mail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.databinding.ActivityAboutUsBindingImpl;
import com.velrobex.mail.databinding.ActivityAddContactsBindingImpl;
import com.velrobex.mail.databinding.ActivityAddMailBindingImpl;
import com.velrobex.mail.databinding.ActivityAddMailStep1BindingImpl;
import com.velrobex.mail.databinding.ActivityAutographSettingBindingImpl;
import com.velrobex.mail.databinding.ActivityChangeMailBindingImpl;
import com.velrobex.mail.databinding.ActivityChangePwdBindingImpl;
import com.velrobex.mail.databinding.ActivityClientSettingBindingImpl;
import com.velrobex.mail.databinding.ActivityCommonWebBindingImpl;
import com.velrobex.mail.databinding.ActivityConstactsDetailBindingImpl;
import com.velrobex.mail.databinding.ActivityCustemPreviewPicBindingImpl;
import com.velrobex.mail.databinding.ActivityEmailManagerBindingImpl;
import com.velrobex.mail.databinding.ActivityEmailSettingBindingImpl;
import com.velrobex.mail.databinding.ActivityFeedbackBindingImpl;
import com.velrobex.mail.databinding.ActivityFileManagementBindingImpl;
import com.velrobex.mail.databinding.ActivityGeneralSettingsBindingImpl;
import com.velrobex.mail.databinding.ActivityGeneralWebviewBindingImpl;
import com.velrobex.mail.databinding.ActivityGuildBindingImpl;
import com.velrobex.mail.databinding.ActivityH5TestBindingImpl;
import com.velrobex.mail.databinding.ActivityHelpFeedbackBindingImpl;
import com.velrobex.mail.databinding.ActivityIcaptureBindingImpl;
import com.velrobex.mail.databinding.ActivityMailContactsBindingImpl;
import com.velrobex.mail.databinding.ActivityMailDetailBindingImpl;
import com.velrobex.mail.databinding.ActivityMailWriteBindingImpl;
import com.velrobex.mail.databinding.ActivityMainBindingImpl;
import com.velrobex.mail.databinding.ActivityMediaPlayBindingImpl;
import com.velrobex.mail.databinding.ActivityMessageReminderBindingImpl;
import com.velrobex.mail.databinding.ActivityMineBindingImpl;
import com.velrobex.mail.databinding.ActivityMineGroupBindingImpl;
import com.velrobex.mail.databinding.ActivityPermissionManagerBindingImpl;
import com.velrobex.mail.databinding.ActivityReplyForwardingSettingBindingImpl;
import com.velrobex.mail.databinding.ActivityScanLoginWebBindingImpl;
import com.velrobex.mail.databinding.ActivitySettingBindingImpl;
import com.velrobex.mail.databinding.ActivitySignSettingBindingImpl;
import com.velrobex.mail.databinding.ActivitySplashBindingImpl;
import com.velrobex.mail.databinding.ActivityTagManagerBindingImpl;
import com.velrobex.mail.databinding.ActivityTagNewOrEditBindingImpl;
import com.velrobex.mail.databinding.ActivityUpdateNameBindingImpl;
import com.velrobex.mail.databinding.EmptyLayoutBindingImpl;
import com.velrobex.mail.databinding.EmptyLayoutConstactsOaBindingImpl;
import com.velrobex.mail.databinding.EmptyListLayoutBindingImpl;
import com.velrobex.mail.databinding.EmptyListLayoutCommonBindingImpl;
import com.velrobex.mail.databinding.FragGuildBindingImpl;
import com.velrobex.mail.databinding.FragmentIndividualConstactsBindingImpl;
import com.velrobex.mail.databinding.FragmentMailAttachmentBindingImpl;
import com.velrobex.mail.databinding.FragmentMailFromBindingImpl;
import com.velrobex.mail.databinding.FragmentMailListBindingImpl;
import com.velrobex.mail.databinding.FragmentMailPicBindingImpl;
import com.velrobex.mail.databinding.FragmentMainContactsBindingImpl;
import com.velrobex.mail.databinding.FragmentMainMineBindingImpl;
import com.velrobex.mail.databinding.FragmentOaConstactsBindingImpl;
import com.velrobex.mail.databinding.FragmentPreviewPicBindingImpl;
import com.velrobex.mail.databinding.IncloudBottomSelectManViewBindingImpl;
import com.velrobex.mail.databinding.ItemAccountSuffixBindingImpl;
import com.velrobex.mail.databinding.ItemAddFileBindingImpl;
import com.velrobex.mail.databinding.ItemAddMailViewBindingImpl;
import com.velrobex.mail.databinding.ItemAddTagBindingImpl;
import com.velrobex.mail.databinding.ItemConstactDetailPicBindingImpl;
import com.velrobex.mail.databinding.ItemConstactsOaTopBindingImpl;
import com.velrobex.mail.databinding.ItemDetailInfoViewBindingImpl;
import com.velrobex.mail.databinding.ItemEmailManagerBindingImpl;
import com.velrobex.mail.databinding.ItemMailDeailRepentBindingImpl;
import com.velrobex.mail.databinding.ItemMailDetailAttachBindingImpl;
import com.velrobex.mail.databinding.ItemMailDetailTagLayoutBindingImpl;
import com.velrobex.mail.databinding.ItemMailSelectedPersonBindingImpl;
import com.velrobex.mail.databinding.ItemMailWriteAttachBindingImpl;
import com.velrobex.mail.databinding.ItemMainListBindingImpl;
import com.velrobex.mail.databinding.ItemMainMoreEmailBindingImpl;
import com.velrobex.mail.databinding.ItemMineGroupBindingImpl;
import com.velrobex.mail.databinding.ItemMoreEmailBindingImpl;
import com.velrobex.mail.databinding.ItemRvConstactsDepartmentsBindingImpl;
import com.velrobex.mail.databinding.ItemSearchBindingImpl;
import com.velrobex.mail.databinding.ItemSigntrueViewBindingImpl;
import com.velrobex.mail.databinding.ItemTagListBindingImpl;
import com.velrobex.mail.databinding.ItemTagSelectedBindingImpl;
import com.velrobex.mail.databinding.ItemWriteCcBubbleBindingImpl;
import com.velrobex.mail.databinding.ItemWriteCcEditBindingImpl;
import com.velrobex.mail.databinding.ItemWriteCcTitleBindingImpl;
import com.velrobex.mail.databinding.ItemWriteRecipientBindingImpl;
import com.velrobex.mail.databinding.ItemWriteRecipientBubbleBindingImpl;
import com.velrobex.mail.databinding.ItemWriteRecipientEditBindingImpl;
import com.velrobex.mail.databinding.ItemWriteRecipientTitleBindingImpl;
import com.velrobex.mail.databinding.LayoutBottomMainViewBindingImpl;
import com.velrobex.mail.databinding.LayoutChooseContactsBindingImpl;
import com.velrobex.mail.databinding.LayoutChooseContactsListBindingImpl;
import com.velrobex.mail.databinding.LayoutChooseGroupBindingImpl;
import com.velrobex.mail.databinding.LayoutCreateNewFolderBindingImpl;
import com.velrobex.mail.databinding.LayoutDrawerBindingImpl;
import com.velrobex.mail.databinding.LayoutFolderManageBindingImpl;
import com.velrobex.mail.databinding.LayoutLanguagesSetBindingImpl;
import com.velrobex.mail.databinding.LayoutLoginBindingImpl;
import com.velrobex.mail.databinding.LayoutSearchBindingImpl;
import com.velrobex.mail.databinding.LayoutSenderMailManagerBindingImpl;
import com.velrobex.mail.databinding.LayoutTbsWebviewBindingImpl;
import com.velrobex.mail.databinding.LayoutWebviewBindingImpl;
import com.velrobex.mail.databinding.LayoutWebviewEmptyBindingImpl;
import com.velrobex.mail.databinding.PopCommonBindingImpl;
import com.velrobex.mail.databinding.PopCommonEditBindingImpl;
import com.velrobex.mail.databinding.PopMainChoooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout to its binding class through three tables that must agree: layoutCodes keyed by
 * resource id, InnerLayoutIdLookup keyed by tag string, and the case labels of the two create
 * methods keyed by code. Adding a layout means a new LAYOUT_ constant, a layoutCodes entry, an
 * InnerLayoutIdLookup entry and a case in the method chosen by (code - 1) / 50. Leaving one of
 * these out makes getDataBinder return null or throw for that layout, or makes getLayoutId return
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any result above 0 as known, so a layout given code 0 would look the same
   * as an unknown one and always produce null. Codes run without gaps up to 99, in the same order
   * as the imports and the switch cases.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYADDCONTACTS = 2;

  public static final int LAYOUT_ACTIVITYADDMAIL = 3;

  public static final int LAYOUT_ACTIVITYADDMAILSTEP1 = 4;

  public static final int LAYOUT_ACTIVITYAUTOGRAPHSETTING = 5;

  public static final int LAYOUT_ACTIVITYCHANGEMAIL = 6;

  public static final int LAYOUT_ACTIVITYCHANGEPWD = 7;

  public static final int LAYOUT_ACTIVITYCLIENTSETTING = 8;

  public static final int LAYOUT_ACTIVITYCOMMONWEB = 9;

  public static final int LAYOUT_ACTIVITYCONSTACTSDETAIL = 10;

  public static final int LAYOUT_ACTIVITYCUSTEMPREVIEWPIC = 11;

  public static final int LAYOUT_ACTIVITYEMAILMANAGER = 12;

  public static final int LAYOUT_ACTIVITYEMAILSETTING = 13;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  public static final int LAYOUT_ACTIVITYFILEMANAGEMENT = 15;

  public static final int LAYOUT_ACTIVITYGENERALSETTINGS = 16;

  public static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 17;

  public static final int LAYOUT_ACTIVITYGUILD = 18;

  public static final int LAYOUT_ACTIVITYH5TEST = 19;

  public static final int LAYOUT_ACTIVITYHELPFEEDBACK = 20;

  public static final int LAYOUT_ACTIVITYICAPTURE = 21;

  public static final int LAYOUT_ACTIVITYMAILCONTACTS = 22;

  public static final int LAYOUT_ACTIVITYMAILDETAIL = 23;

  public static final int LAYOUT_ACTIVITYMAILWRITE = 24;

  public static final int LAYOUT_ACTIVITYMAIN = 25;

  public static final int LAYOUT_ACTIVITYMEDIAPLAY = 26;

  public static final int LAYOUT_ACTIVITYMESSAGEREMINDER = 27;

  public static final int LAYOUT_ACTIVITYMINE = 28;

  public static final int LAYOUT_ACTIVITYMINEGROUP = 29;

  public static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 30;

  public static final int LAYOUT_ACTIVITYREPLYFORWARDINGSETTING = 31;

  public static final int LAYOUT_ACTIVITYSCANLOGINWEB = 32;

  public static final int LAYOUT_ACTIVITYSETTING = 33;

  public static final int LAYOUT_ACTIVITYSIGNSETTING = 34;

  public static final int LAYOUT_ACTIVITYSPLASH = 35;

  public static final int LAYOUT_ACTIVITYTAGMANAGER = 36;

  public static final int LAYOUT_ACTIVITYTAGNEWOREDIT = 37;

  public static final int LAYOUT_ACTIVITYUPDATENAME = 38;

  public static final int LAYOUT_EMPTYLAYOUT = 39;

  public static final int LAYOUT_EMPTYLAYOUTCONSTACTSOA = 40;

  public static final int LAYOUT_EMPTYLISTLAYOUT = 41;

  public static final int LAYOUT_EMPTYLISTLAYOUTCOMMON = 42;

  public static final int LAYOUT_FRAGGUILD = 43;

  public static final int LAYOUT_FRAGMENTINDIVIDUALCONSTACTS = 44;

  public static final int LAYOUT_FRAGMENTMAILATTACHMENT = 45;

  public static final int LAYOUT_FRAGMENTMAILFROM = 46;

  public static final int LAYOUT_FRAGMENTMAILLIST = 47;

  public static final int LAYOUT_FRAGMENTMAILPIC = 48;

  public static final int LAYOUT_FRAGMENTMAINCONTACTS = 49;

  /**
   * Code 50 is the last one the first block accepts: (50 - 1) / 50 = 0. Moving a layout across
   * this boundary means moving its case into the other create method as well; otherwise
   * getDataBinder searches the wrong switch and returns null.
   */
  public static final int LAYOUT_FRAGMENTMAINMINE = 50;

  /**
   * Code 51 opens the second block: (51 - 1) / 50 = 1, so fragment_oa_constacts and every later
   * layout are built by createSecondGroupBinding.
   */
  public static final int LAYOUT_FRAGMENTOACONSTACTS = 51;

  public static final int LAYOUT_FRAGMENTPREVIEWPIC = 52;

  public static final int LAYOUT_INCLOUDBOTTOMSELECTMANVIEW = 53;

  public static final int LAYOUT_ITEMACCOUNTSUFFIX = 54;

  public static final int LAYOUT_ITEMADDFILE = 55;

  public static final int LAYOUT_ITEMADDMAILVIEW = 56;

  public static final int LAYOUT_ITEMADDTAG = 57;

  public static final int LAYOUT_ITEMCONSTACTDETAILPIC = 58;

  public static final int LAYOUT_ITEMCONSTACTSOATOP = 59;

  public static final int LAYOUT_ITEMDETAILINFOVIEW = 60;

  public static final int LAYOUT_ITEMEMAILMANAGER = 61;

  public static final int LAYOUT_ITEMMAILDEAILREPENT = 62;

  public static final int LAYOUT_ITEMMAILDETAILATTACH = 63;

  public static final int LAYOUT_ITEMMAILDETAILTAGLAYOUT = 64;

  public static final int LAYOUT_ITEMMAILSELECTEDPERSON = 65;

  public static final int LAYOUT_ITEMMAILWRITEATTACH = 66;

  public static final int LAYOUT_ITEMMAINLIST = 67;

  public static final int LAYOUT_ITEMMAINMOREEMAIL = 68;

  public static final int LAYOUT_ITEMMINEGROUP = 69;

  public static final int LAYOUT_ITEMMOREEMAIL = 70;

  public static final int LAYOUT_ITEMRVCONSTACTSDEPARTMENTS = 71;

  public static final int LAYOUT_ITEMSEARCH = 72;

  public static final int LAYOUT_ITEMSIGNTRUEVIEW = 73;

  public static final int LAYOUT_ITEMTAGLIST = 74;

  public static final int LAYOUT_ITEMTAGSELECTED = 75;

  public static final int LAYOUT_ITEMWRITECCBUBBLE = 76;

  public static final int LAYOUT_ITEMWRITECCEDIT = 77;

  public static final int LAYOUT_ITEMWRITECCTITLE = 78;

  public static final int LAYOUT_ITEMWRITERECIPIENT = 79;

  public static final int LAYOUT_ITEMWRITERECIPIENTBUBBLE = 80;

  public static final int LAYOUT_ITEMWRITERECIPIENTEDIT = 81;

  public static final int LAYOUT_ITEMWRITERECIPIENTTITLE = 82;

  public static final int LAYOUT_LAYOUTBOTTOMMAINVIEW = 83;

  public static final int LAYOUT_LAYOUTCHOOSECONTACTS = 84;

  public static final int LAYOUT_LAYOUTCHOOSECONTACTSLIST = 85;

  public static final int LAYOUT_LAYOUTCHOOSEGROUP = 86;

  public static final int LAYOUT_LAYOUTCREATENEWFOLDER = 87;

  public static final int LAYOUT_LAYOUTDRAWER = 88;

  public static final int LAYOUT_LAYOUTFOLDERMANAGE = 89;

  public static final int LAYOUT_LAYOUTLANGUAGESSET = 90;

  public static final int LAYOUT_LAYOUTLOGIN = 91;

  public static final int LAYOUT_LAYOUTSEARCH = 92;

  public static final int LAYOUT_LAYOUTSENDERMAILMANAGER = 93;

  public static final int LAYOUT_LAYOUTTBSWEBVIEW = 94;

  public static final int LAYOUT_LAYOUTWEBVIEW = 95;

  public static final int LAYOUT_LAYOUTWEBVIEWEMPTY = 96;

  public static final int LAYOUT_POPCOMMON = 97;

  public static final int LAYOUT_POPCOMMONEDIT = 98;

  /**
   * Highest code, 99, which also equals the number of layouts and the initial capacity of both
   * lookup tables. (99 - 1) / 50 = 1 keeps it in the second block. Code 100 would still give 1,
   * but code 101 would give (101 - 1) / 50 = 2, a block getDataBinder does not dispatch.
   */
  public static final int LAYOUT_POPMAINCHOOOSE = 99;

  /**
   * Resource-id-to-code table read by both getDataBinder overloads. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the put calls below does not affect
   * results. The constructor argument 99 only presizes storage for the 99 entries; it does not cap
   * the size.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(99);

  static {
    // Keys are the R.layout constants, whose numeric values come from the resource build, not from
    // this class; only the pairing of each resource with its code is fixed here. Each layout
    // resource appears once, so no later put overwrites an earlier one.
    layoutCodes.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutCodes.put(R.layout.activity_add_contacts, LAYOUT_ACTIVITYADDCONTACTS);
    layoutCodes.put(R.layout.activity_add_mail, LAYOUT_ACTIVITYADDMAIL);
    layoutCodes.put(R.layout.activity_add_mail_step1, LAYOUT_ACTIVITYADDMAILSTEP1);
    layoutCodes.put(R.layout.activity_autograph_setting, LAYOUT_ACTIVITYAUTOGRAPHSETTING);
    layoutCodes.put(R.layout.activity_change_mail, LAYOUT_ACTIVITYCHANGEMAIL);
    layoutCodes.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    layoutCodes.put(R.layout.activity_client_setting, LAYOUT_ACTIVITYCLIENTSETTING);
    layoutCodes.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    layoutCodes.put(R.layout.activity_constacts_detail, LAYOUT_ACTIVITYCONSTACTSDETAIL);
    layoutCodes.put(R.layout.activity_custem_preview_pic, LAYOUT_ACTIVITYCUSTEMPREVIEWPIC);
    layoutCodes.put(R.layout.activity_email_manager, LAYOUT_ACTIVITYEMAILMANAGER);
    layoutCodes.put(R.layout.activity_email_setting, LAYOUT_ACTIVITYEMAILSETTING);
    layoutCodes.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutCodes.put(R.layout.activity_file_management, LAYOUT_ACTIVITYFILEMANAGEMENT);
    layoutCodes.put(R.layout.activity_general_settings, LAYOUT_ACTIVITYGENERALSETTINGS);
    layoutCodes.put(R.layout.activity_general_webview, LAYOUT_ACTIVITYGENERALWEBVIEW);
    layoutCodes.put(R.layout.activity_guild, LAYOUT_ACTIVITYGUILD);
    layoutCodes.put(R.layout.activity_h5_test, LAYOUT_ACTIVITYH5TEST);
    layoutCodes.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    layoutCodes.put(R.layout.activity_icapture, LAYOUT_ACTIVITYICAPTURE);
    layoutCodes.put(R.layout.activity_mail_contacts, LAYOUT_ACTIVITYMAILCONTACTS);
    layoutCodes.put(R.layout.activity_mail_detail, LAYOUT_ACTIVITYMAILDETAIL);
    layoutCodes.put(R.layout.activity_mail_write, LAYOUT_ACTIVITYMAILWRITE);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_media_play, LAYOUT_ACTIVITYMEDIAPLAY);
    layoutCodes.put(R.layout.activity_message_reminder, LAYOUT_ACTIVITYMESSAGEREMINDER);
    layoutCodes.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    layoutCodes.put(R.layout.activity_mine_group, LAYOUT_ACTIVITYMINEGROUP);
    layoutCodes.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    layoutCodes.put(R.layout.activity_reply_forwarding_setting, LAYOUT_ACTIVITYREPLYFORWARDINGSETTING);
    layoutCodes.put(R.layout.activity_scan_login_web, LAYOUT_ACTIVITYSCANLOGINWEB);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(R.layout.activity_sign_setting, LAYOUT_ACTIVITYSIGNSETTING);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.activity_tag_manager, LAYOUT_ACTIVITYTAGMANAGER);
    layoutCodes.put(R.layout.activity_tag_new_or_edit, LAYOUT_ACTIVITYTAGNEWOREDIT);
    layoutCodes.put(R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    layoutCodes.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutCodes.put(R.layout.empty_layout_constacts_oa, LAYOUT_EMPTYLAYOUTCONSTACTSOA);
    layoutCodes.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    layoutCodes.put(R.layout.empty_list_layout_common, LAYOUT_EMPTYLISTLAYOUTCOMMON);
    layoutCodes.put(R.layout.frag_guild, LAYOUT_FRAGGUILD);
    layoutCodes.put(R.layout.fragment_individual_constacts, LAYOUT_FRAGMENTINDIVIDUALCONSTACTS);
    layoutCodes.put(R.layout.fragment_mail_attachment, LAYOUT_FRAGMENTMAILATTACHMENT);
    layoutCodes.put(R.layout.fragment_mail_from, LAYOUT_FRAGMENTMAILFROM);
    layoutCodes.put(R.layout.fragment_mail_list, LAYOUT_FRAGMENTMAILLIST);
    layoutCodes.put(R.layout.fragment_mail_pic, LAYOUT_FRAGMENTMAILPIC);
    layoutCodes.put(R.layout.fragment_main_contacts, LAYOUT_FRAGMENTMAINCONTACTS);
    layoutCodes.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    layoutCodes.put(R.layout.fragment_oa_constacts, LAYOUT_FRAGMENTOACONSTACTS);
    layoutCodes.put(R.layout.fragment_preview_pic, LAYOUT_FRAGMENTPREVIEWPIC);
    layoutCodes.put(R.layout.incloud_bottom_select_man_view, LAYOUT_INCLOUDBOTTOMSELECTMANVIEW);
    layoutCodes.put(R.layout.item_account_suffix, LAYOUT_ITEMACCOUNTSUFFIX);
    layoutCodes.put(R.layout.item_add_file, LAYOUT_ITEMADDFILE);
    layoutCodes.put(R.layout.item_add_mail_view, LAYOUT_ITEMADDMAILVIEW);
    layoutCodes.put(R.layout.item_add_tag, LAYOUT_ITEMADDTAG);
    layoutCodes.put(R.layout.item_constact_detail_pic, LAYOUT_ITEMCONSTACTDETAILPIC);
    layoutCodes.put(R.layout.item_constacts_oa_top, LAYOUT_ITEMCONSTACTSOATOP);
    layoutCodes.put(R.layout.item_detail_info_view, LAYOUT_ITEMDETAILINFOVIEW);
    layoutCodes.put(R.layout.item_email_manager, LAYOUT_ITEMEMAILMANAGER);
    layoutCodes.put(R.layout.item_mail_deail_repent, LAYOUT_ITEMMAILDEAILREPENT);
    layoutCodes.put(R.layout.item_mail_detail_attach, LAYOUT_ITEMMAILDETAILATTACH);
    layoutCodes.put(R.layout.item_mail_detail_tag_layout, LAYOUT_ITEMMAILDETAILTAGLAYOUT);
    layoutCodes.put(R.layout.item_mail_selected_person, LAYOUT_ITEMMAILSELECTEDPERSON);
    layoutCodes.put(R.layout.item_mail_write_attach, LAYOUT_ITEMMAILWRITEATTACH);
    layoutCodes.put(R.layout.item_main_list, LAYOUT_ITEMMAINLIST);
    layoutCodes.put(R.layout.item_main_more_email, LAYOUT_ITEMMAINMOREEMAIL);
    layoutCodes.put(R.layout.item_mine_group, LAYOUT_ITEMMINEGROUP);
    layoutCodes.put(R.layout.item_more_email, LAYOUT_ITEMMOREEMAIL);
    layoutCodes.put(R.layout.item_rv_constacts_departments, LAYOUT_ITEMRVCONSTACTSDEPARTMENTS);
    layoutCodes.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    layoutCodes.put(R.layout.item_signtrue_view, LAYOUT_ITEMSIGNTRUEVIEW);
    layoutCodes.put(R.layout.item_tag_list, LAYOUT_ITEMTAGLIST);
    layoutCodes.put(R.layout.item_tag_selected, LAYOUT_ITEMTAGSELECTED);
    layoutCodes.put(R.layout.item_write_cc_bubble, LAYOUT_ITEMWRITECCBUBBLE);
    layoutCodes.put(R.layout.item_write_cc_edit, LAYOUT_ITEMWRITECCEDIT);
    layoutCodes.put(R.layout.item_write_cc_title, LAYOUT_ITEMWRITECCTITLE);
    layoutCodes.put(R.layout.item_write_recipient, LAYOUT_ITEMWRITERECIPIENT);
    layoutCodes.put(R.layout.item_write_recipient_bubble, LAYOUT_ITEMWRITERECIPIENTBUBBLE);
    layoutCodes.put(R.layout.item_write_recipient_edit, LAYOUT_ITEMWRITERECIPIENTEDIT);
    layoutCodes.put(R.layout.item_write_recipient_title, LAYOUT_ITEMWRITERECIPIENTTITLE);
    layoutCodes.put(R.layout.layout_bottom_main_view, LAYOUT_LAYOUTBOTTOMMAINVIEW);
    layoutCodes.put(R.layout.layout_choose_contacts, LAYOUT_LAYOUTCHOOSECONTACTS);
    layoutCodes.put(R.layout.layout_choose_contacts_list, LAYOUT_LAYOUTCHOOSECONTACTSLIST);
    layoutCodes.put(R.layout.layout_choose_group, LAYOUT_LAYOUTCHOOSEGROUP);
    layoutCodes.put(R.layout.layout_create_new_folder, LAYOUT_LAYOUTCREATENEWFOLDER);
    layoutCodes.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    layoutCodes.put(R.layout.layout_folder_manage, LAYOUT_LAYOUTFOLDERMANAGE);
    layoutCodes.put(R.layout.layout_languages_set, LAYOUT_LAYOUTLANGUAGESSET);
    layoutCodes.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    layoutCodes.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    layoutCodes.put(R.layout.layout_sender_mail_manager, LAYOUT_LAYOUTSENDERMAILMANAGER);
    layoutCodes.put(R.layout.layout_tbs_webview, LAYOUT_LAYOUTTBSWEBVIEW);
    layoutCodes.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    layoutCodes.put(R.layout.layout_webview_empty, LAYOUT_LAYOUTWEBVIEWEMPTY);
    layoutCodes.put(R.layout.pop_common, LAYOUT_POPCOMMON);
    layoutCodes.put(R.layout.pop_common_edit, LAYOUT_POPCOMMONEDIT);
    // Last entry. After this block layoutCodes holds 99 pairs, and nothing in this class writes to
    // it again.
    layoutCodes.put(R.layout.pop_main_chooose, LAYOUT_POPMAINCHOOOSE);
  }

  /**
   * Returns the mappers of four libraries whose layouts may also need binding, so a caller merging
   * mappers can try them when this one answers null from getDataBinder or 0 from getLayoutId.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The four entries are distinct classes that share the simple name DataBinderMapperImpl with
    // this class, so each is written with its full package name to avoid a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hy.jetpackmvvm.DataBinderMapperImpl());
    // A new ArrayList of new instances is built on every call, so adding to or clearing the
    // returned list has no effect on what the next call returns.
    return result;
  }

  /**
   * Builds the binding for a view inflated from layoutId. The id is first turned into a dense code
   * through layoutCodes; an unknown id yields 0, and the method returns null without touching the
   * view. For a known id the view's tag is required, and then the code picks the create method.
   * Worked example: R.layout.item_search maps to 72, (72 - 1) / 50 = 1, so
   * createSecondGroupBinding compares the tag with "layout/item_search_0" and returns a new
   * ItemSearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or a layout without a binding, is absent from layoutCodes and
    // comes back as 0, which the next test filters out.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every stored value is between 1 and 99, so a positive result means exactly that layoutId was
    // found.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot satisfy any case's string comparison, so it is rejected here
      // with a clearer message before any dispatch.
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException a case throws when
        // the tag is present but wrong. A caller that catches only IllegalArgumentException will
        // not catch this one, while catching RuntimeException catches both.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in groups of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps codes 1 to 50 to index 0 and codes 51 to 99 to index 1. For example,
      // code 50 gives 49 / 50 = 0, and code 51 gives 50 / 50 = 1.
      if(methodIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // With codes stopping at 99, no other index occurs. An index of 2 or more would skip both
      // branches and fall through to null.
      if(methodIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and also if the chosen create method has no case for the
    // code. Returning null rather than throwing leaves room for another mapper to answer.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several sibling views. A null or empty array
   * returns null before any lookup. For a known layout it requires the first view to carry a tag,
   * throwing the same RuntimeException as the single-view overload. Every path that does not throw
   * ends in null, because no layout code is matched to a binding in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code lookup as the single-view overload, with 0 again meaning unknown.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      // Same exception type and message as the single-view overload, so callers see identical
      // failures from both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a tag arrive here.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/pop_common_0" to R.layout.pop_common. It
   * returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup, so 0 is the single
   * "not found" value and callers cannot tell those two cases apart. Android resource ids are
   * nonzero, so 0 cannot collide with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here when no null key is stored, giving 0. This
    // test only short-circuits the lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match. "layout/Item_search_0", or a tag
    // missing the "_0" suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id: 0 gives "_all", 1 gives "m", and any other id gives null, because
   * SparseArray.get returns null for a missing key. The first call triggers the static fill of
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Negative or large ids are simply absent keys and give null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for codes 1 to 50, activity_about_us through fragment_main_mine. Each case
   * accepts exactly one tag, the layout name wrapped as "layout/<name>_0". Otherwise it throws
   * IllegalArgumentException naming the layout and the received tag, so a view with another
   * layout's tag fails at once instead of being bound to the wrong class. Codes outside 1 to 50
   * match no case and return null. The method is public; getDataBinder guarantees a non-null tag,
   * but a direct caller passing null reaches the throw, since equals returns false.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch labels are the LAYOUT_ constants, so renumbering a constant carries its case
    // along. The case must still sit in whichever method the new code selects.
    switch(localizedLayoutId) {
      // Worked trace: R.layout.activity_about_us maps to code 1, and (1 - 1) / 50 = 0, so
      // getDataBinder calls this method and lands here.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag that is not a String compares false and
        // reaches the throw below instead of causing a ClassCastException.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Only component and view reach the constructor; the tag is used solely for the check
          // above.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message builds the tag in by string concatenation, so a null tag from a direct
        // caller prints as "null" rather than failing.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCONTACTS: {
        if ("layout/activity_add_contacts_0".equals(tag)) {
          return new ActivityAddContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMAIL: {
        if ("layout/activity_add_mail_0".equals(tag)) {
          return new ActivityAddMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMAILSTEP1: {
        // The name already contains a digit, but the "_0" suffix is still appended the same way,
        // giving "layout/activity_add_mail_step1_0".
        if ("layout/activity_add_mail_step1_0".equals(tag)) {
          return new ActivityAddMailStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mail_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOGRAPHSETTING: {
        if ("layout/activity_autograph_setting_0".equals(tag)) {
          return new ActivityAutographSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autograph_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMAIL: {
        if ("layout/activity_change_mail_0".equals(tag)) {
          return new ActivityChangeMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTSETTING: {
        if ("layout/activity_client_setting_0".equals(tag)) {
          return new ActivityClientSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTACTSDETAIL: {
        if ("layout/activity_constacts_detail_0".equals(tag)) {
          return new ActivityConstactsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constacts_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTEMPREVIEWPIC: {
        if ("layout/activity_custem_preview_pic_0".equals(tag)) {
          return new ActivityCustemPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custem_preview_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILMANAGER: {
        if ("layout/activity_email_manager_0".equals(tag)) {
          return new ActivityEmailManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSETTING: {
        if ("layout/activity_email_setting_0".equals(tag)) {
          return new ActivityEmailSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEMANAGEMENT: {
        if ("layout/activity_file_management_0".equals(tag)) {
          return new ActivityFileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTINGS: {
        if ("layout/activity_general_settings_0".equals(tag)) {
          return new ActivityGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALWEBVIEW: {
        if ("layout/activity_general_webview_0".equals(tag)) {
          return new ActivityGeneralWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUILD: {
        if ("layout/activity_guild_0".equals(tag)) {
          return new ActivityGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5TEST: {
        if ("layout/activity_h5_test_0".equals(tag)) {
          return new ActivityH5TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ActivityHelpFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYICAPTURE: {
        if ("layout/activity_icapture_0".equals(tag)) {
          return new ActivityIcaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_icapture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAILCONTACTS: {
        if ("layout/activity_mail_contacts_0".equals(tag)) {
          return new ActivityMailContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAILDETAIL: {
        if ("layout/activity_mail_detail_0".equals(tag)) {
          return new ActivityMailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAILWRITE: {
        if ("layout/activity_mail_write_0".equals(tag)) {
          return new ActivityMailWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_write is invalid. Received: " + tag);
      }
      // activity_main has code 25, and (25 - 1) / 50 = 0 places it in this method, midway through
      // the first block.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPLAY: {
        if ("layout/activity_media_play_0".equals(tag)) {
          return new ActivityMediaPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEREMINDER: {
        if ("layout/activity_message_reminder_0".equals(tag)) {
          return new ActivityMessageReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEGROUP: {
        if ("layout/activity_mine_group_0".equals(tag)) {
          return new ActivityMineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
        if ("layout/activity_permission_manager_0".equals(tag)) {
          return new ActivityPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYFORWARDINGSETTING: {
        if ("layout/activity_reply_forwarding_setting_0".equals(tag)) {
          return new ActivityReplyForwardingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_forwarding_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGINWEB: {
        if ("layout/activity_scan_login_web_0".equals(tag)) {
          return new ActivityScanLoginWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSETTING: {
        if ("layout/activity_sign_setting_0".equals(tag)) {
          return new ActivitySignSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGMANAGER: {
        if ("layout/activity_tag_manager_0".equals(tag)) {
          return new ActivityTagManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGNEWOREDIT: {
        if ("layout/activity_tag_new_or_edit_0".equals(tag)) {
          return new ActivityTagNewOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_new_or_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATENAME: {
        if ("layout/activity_update_name_0".equals(tag)) {
          return new ActivityUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
      }
      // Codes 39 to 42 cover the four empty_* layouts. They are matched and built exactly like the
      // screen layouts above, each with its own tag.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUTCONSTACTSOA: {
        if ("layout/empty_layout_constacts_oa_0".equals(tag)) {
          return new EmptyLayoutConstactsOaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout_constacts_oa is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLISTLAYOUT: {
        if ("layout/empty_list_layout_0".equals(tag)) {
          return new EmptyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLISTLAYOUTCOMMON: {
        if ("layout/empty_list_layout_common_0".equals(tag)) {
          return new EmptyListLayoutCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_list_layout_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUILD: {
        if ("layout/frag_guild_0".equals(tag)) {
          return new FragGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDIVIDUALCONSTACTS: {
        if ("layout/fragment_individual_constacts_0".equals(tag)) {
          return new FragmentIndividualConstactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_constacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAILATTACHMENT: {
        if ("layout/fragment_mail_attachment_0".equals(tag)) {
          return new FragmentMailAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAILFROM: {
        if ("layout/fragment_mail_from_0".equals(tag)) {
          return new FragmentMailFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_from is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAILLIST: {
        if ("layout/fragment_mail_list_0".equals(tag)) {
          return new FragmentMailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAILPIC: {
        if ("layout/fragment_mail_pic_0".equals(tag)) {
          return new FragmentMailPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCONTACTS: {
        if ("layout/fragment_main_contacts_0".equals(tag)) {
          return new FragmentMainContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_contacts is invalid. Received: " + tag);
      }
      // Code 50, the last case here. The next layout in order, code 51, must live in
      // createSecondGroupBinding because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case above. getDataBinder never passes one with the current
    // numbering, because it routes only codes 1 to 50 here.
    return null;
  }

  /**
   * Counterpart for codes 51 to 99, fragment_oa_constacts through pop_main_chooose, with the same
   * one-tag-per-case rule and the same IllegalArgumentException on a mismatched tag. A code below
   * 51 matches nothing here and returns null. The split in getDataBinder and the split of cases
   * between the two methods must therefore move together.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each of the constants 51 through 99 labels exactly one case here. Duplicate labels within
    // one switch would not compile, but a code placed in both methods would compile, and only the
    // copy getDataBinder routes to would ever run.
    switch(localizedLayoutId) {
      // First case of this block: code 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTOACONSTACTS: {
        if ("layout/fragment_oa_constacts_0".equals(tag)) {
          return new FragmentOaConstactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oa_constacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWPIC: {
        if ("layout/fragment_preview_pic_0".equals(tag)) {
          return new FragmentPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_pic is invalid. Received: " + tag);
      }
      // The expected tag copies the layout name exactly as written. The tag here, the layoutCodes
      // key and the InnerLayoutIdLookup key all have to use that same spelling.
      case  LAYOUT_INCLOUDBOTTOMSELECTMANVIEW: {
        if ("layout/incloud_bottom_select_man_view_0".equals(tag)) {
          return new IncloudBottomSelectManViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incloud_bottom_select_man_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSUFFIX: {
        if ("layout/item_account_suffix_0".equals(tag)) {
          return new ItemAccountSuffixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_suffix is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFILE: {
        if ("layout/item_add_file_0".equals(tag)) {
          return new ItemAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMAILVIEW: {
        if ("layout/item_add_mail_view_0".equals(tag)) {
          return new ItemAddMailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_mail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTAG: {
        if ("layout/item_add_tag_0".equals(tag)) {
          return new ItemAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSTACTDETAILPIC: {
        if ("layout/item_constact_detail_pic_0".equals(tag)) {
          return new ItemConstactDetailPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_constact_detail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSTACTSOATOP: {
        if ("layout/item_constacts_oa_top_0".equals(tag)) {
          return new ItemConstactsOaTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_constacts_oa_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILINFOVIEW: {
        if ("layout/item_detail_info_view_0".equals(tag)) {
          return new ItemDetailInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMAILMANAGER: {
        if ("layout/item_email_manager_0".equals(tag)) {
          return new ItemEmailManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILDEAILREPENT: {
        if ("layout/item_mail_deail_repent_0".equals(tag)) {
          return new ItemMailDeailRepentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_deail_repent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILDETAILATTACH: {
        if ("layout/item_mail_detail_attach_0".equals(tag)) {
          return new ItemMailDetailAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_detail_attach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILDETAILTAGLAYOUT: {
        if ("layout/item_mail_detail_tag_layout_0".equals(tag)) {
          return new ItemMailDetailTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_detail_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILSELECTEDPERSON: {
        if ("layout/item_mail_selected_person_0".equals(tag)) {
          return new ItemMailSelectedPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_selected_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILWRITEATTACH: {
        if ("layout/item_mail_write_attach_0".equals(tag)) {
          return new ItemMailWriteAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_write_attach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINLIST: {
        if ("layout/item_main_list_0".equals(tag)) {
          return new ItemMainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMOREEMAIL: {
        if ("layout/item_main_more_email_0".equals(tag)) {
          return new ItemMainMoreEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_more_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGROUP: {
        if ("layout/item_mine_group_0".equals(tag)) {
          return new ItemMineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREEMAIL: {
        if ("layout/item_more_email_0".equals(tag)) {
          return new ItemMoreEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCONSTACTSDEPARTMENTS: {
        if ("layout/item_rv_constacts_departments_0".equals(tag)) {
          return new ItemRvConstactsDepartmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_constacts_departments is invalid. Received: " + tag);
      }
      // Full round trip: a view tagged "layout/item_search_0" gives getLayoutId =
      // R.layout.item_search. layoutCodes turns that into 72, and (72 - 1) / 50 = 1 sends it here.
      // The tag matches, and an ItemSearchBindingImpl is returned.
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNTRUEVIEW: {
        if ("layout/item_signtrue_view_0".equals(tag)) {
          return new ItemSigntrueViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_signtrue_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGLIST: {
        if ("layout/item_tag_list_0".equals(tag)) {
          return new ItemTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGSELECTED: {
        if ("layout/item_tag_selected_0".equals(tag)) {
          return new ItemTagSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITECCBUBBLE: {
        if ("layout/item_write_cc_bubble_0".equals(tag)) {
          return new ItemWriteCcBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_cc_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITECCEDIT: {
        if ("layout/item_write_cc_edit_0".equals(tag)) {
          return new ItemWriteCcEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_cc_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITECCTITLE: {
        if ("layout/item_write_cc_title_0".equals(tag)) {
          return new ItemWriteCcTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_cc_title is invalid. Received: " + tag);
      }
      // item_write_recipient and its bubble, edit and title variants (codes 79 to 82) are separate
      // layouts with separate tags. A view tagged for one variant but passed with another
      // variant's layoutId is rejected by that case.
      case  LAYOUT_ITEMWRITERECIPIENT: {
        if ("layout/item_write_recipient_0".equals(tag)) {
          return new ItemWriteRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITERECIPIENTBUBBLE: {
        if ("layout/item_write_recipient_bubble_0".equals(tag)) {
          return new ItemWriteRecipientBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_recipient_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITERECIPIENTEDIT: {
        if ("layout/item_write_recipient_edit_0".equals(tag)) {
          return new ItemWriteRecipientEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_recipient_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITERECIPIENTTITLE: {
        if ("layout/item_write_recipient_title_0".equals(tag)) {
          return new ItemWriteRecipientTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_recipient_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMMAINVIEW: {
        if ("layout/layout_bottom_main_view_0".equals(tag)) {
          return new LayoutBottomMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_main_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSECONTACTS: {
        if ("layout/layout_choose_contacts_0".equals(tag)) {
          return new LayoutChooseContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSECONTACTSLIST: {
        if ("layout/layout_choose_contacts_list_0".equals(tag)) {
          return new LayoutChooseContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEGROUP: {
        if ("layout/layout_choose_group_0".equals(tag)) {
          return new LayoutChooseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATENEWFOLDER: {
        if ("layout/layout_create_new_folder_0".equals(tag)) {
          return new LayoutCreateNewFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_new_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWER: {
        if ("layout/layout_drawer_0".equals(tag)) {
          return new LayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOLDERMANAGE: {
        if ("layout/layout_folder_manage_0".equals(tag)) {
          return new LayoutFolderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_folder_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANGUAGESSET: {
        if ("layout/layout_languages_set_0".equals(tag)) {
          return new LayoutLanguagesSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_languages_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSENDERMAILMANAGER: {
        if ("layout/layout_sender_mail_manager_0".equals(tag)) {
          return new LayoutSenderMailManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sender_mail_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTBSWEBVIEW: {
        if ("layout/layout_tbs_webview_0".equals(tag)) {
          return new LayoutTbsWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tbs_webview is invalid. Received: " + tag);
      }
      // Code 95, and (95 - 1) / 50 = 1. The three webview layouts, codes 94 to 96, each accept
      // only their own tag.
      case  LAYOUT_LAYOUTWEBVIEW: {
        if ("layout/layout_webview_0".equals(tag)) {
          return new LayoutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEWEMPTY: {
        if ("layout/layout_webview_empty_0".equals(tag)) {
          return new LayoutWebviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMON: {
        if ("layout/pop_common_0".equals(tag)) {
          return new PopCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_common is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMONEDIT: {
        if ("layout/pop_common_edit_0".equals(tag)) {
          return new PopCommonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_common_edit is invalid. Received: " + tag);
      }
      // Code 99, the highest code; (99 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_POPMAINCHOOOSE: {
        if ("layout/pop_main_chooose_0".equals(tag)) {
          return new PopMainChoooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_main_chooose is invalid. Received: " + tag);
      }
    }
    // Reached only for codes below 51 or above 99. Under the current numbering getDataBinder sends
    // only codes 51 to 99 here.
    return null;
  }

  /**
   * Table of binding-variable names by numeric id, read only by convertBrIdToString. As a nested
   * static class it is initialized the first time sKeys is accessed, not when the outer class
   * loads, so the two puts below run on the first name lookup.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries; SparseArray grows if more are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids are the keys here, so the order in which entries are inserted does not affect lookups.
      sKeys.put(0, "_all");
      // The name "m" is stored exactly as written; convertBrIdToString(1) returns it unchanged.
      sKeys.put(1, "m");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It holds the same 99 layouts as layoutCodes but
   * is keyed by tag string. Each key must match the tag tested in that layout's case character for
   * character; otherwise getLayoutId returns 0 for a view the create methods would accept. Like
   * InnerBrLookup, it is initialized on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, capacity 99 rounds up to 128 buckets with a
     * resize threshold of 96. The 99 puts below therefore trigger one resize to 256 buckets during
     * the static fill; lookups afterwards are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0", the same strings the create
      // methods compare against. Values are the R.layout ids that layoutCodes uses as keys, which
      // closes the loop from tag to id to code.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_contacts_0", R.layout.activity_add_contacts);
      sKeys.put("layout/activity_add_mail_0", R.layout.activity_add_mail);
      sKeys.put("layout/activity_add_mail_step1_0", R.layout.activity_add_mail_step1);
      sKeys.put("layout/activity_autograph_setting_0", R.layout.activity_autograph_setting);
      sKeys.put("layout/activity_change_mail_0", R.layout.activity_change_mail);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_client_setting_0", R.layout.activity_client_setting);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_constacts_detail_0", R.layout.activity_constacts_detail);
      sKeys.put("layout/activity_custem_preview_pic_0", R.layout.activity_custem_preview_pic);
      sKeys.put("layout/activity_email_manager_0", R.layout.activity_email_manager);
      sKeys.put("layout/activity_email_setting_0", R.layout.activity_email_setting);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_file_management_0", R.layout.activity_file_management);
      sKeys.put("layout/activity_general_settings_0", R.layout.activity_general_settings);
      sKeys.put("layout/activity_general_webview_0", R.layout.activity_general_webview);
      sKeys.put("layout/activity_guild_0", R.layout.activity_guild);
      sKeys.put("layout/activity_h5_test_0", R.layout.activity_h5_test);
      sKeys.put("layout/activity_help_feedback_0", R.layout.activity_help_feedback);
      sKeys.put("layout/activity_icapture_0", R.layout.activity_icapture);
      sKeys.put("layout/activity_mail_contacts_0", R.layout.activity_mail_contacts);
      sKeys.put("layout/activity_mail_detail_0", R.layout.activity_mail_detail);
      sKeys.put("layout/activity_mail_write_0", R.layout.activity_mail_write);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_play_0", R.layout.activity_media_play);
      sKeys.put("layout/activity_message_reminder_0", R.layout.activity_message_reminder);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_mine_group_0", R.layout.activity_mine_group);
      sKeys.put("layout/activity_permission_manager_0", R.layout.activity_permission_manager);
      sKeys.put("layout/activity_reply_forwarding_setting_0", R.layout.activity_reply_forwarding_setting);
      sKeys.put("layout/activity_scan_login_web_0", R.layout.activity_scan_login_web);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_setting_0", R.layout.activity_sign_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tag_manager_0", R.layout.activity_tag_manager);
      sKeys.put("layout/activity_tag_new_or_edit_0", R.layout.activity_tag_new_or_edit);
      sKeys.put("layout/activity_update_name_0", R.layout.activity_update_name);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/empty_layout_constacts_oa_0", R.layout.empty_layout_constacts_oa);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/empty_list_layout_common_0", R.layout.empty_list_layout_common);
      sKeys.put("layout/frag_guild_0", R.layout.frag_guild);
      sKeys.put("layout/fragment_individual_constacts_0", R.layout.fragment_individual_constacts);
      sKeys.put("layout/fragment_mail_attachment_0", R.layout.fragment_mail_attachment);
      sKeys.put("layout/fragment_mail_from_0", R.layout.fragment_mail_from);
      sKeys.put("layout/fragment_mail_list_0", R.layout.fragment_mail_list);
      sKeys.put("layout/fragment_mail_pic_0", R.layout.fragment_mail_pic);
      sKeys.put("layout/fragment_main_contacts_0", R.layout.fragment_main_contacts);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_oa_constacts_0", R.layout.fragment_oa_constacts);
      sKeys.put("layout/fragment_preview_pic_0", R.layout.fragment_preview_pic);
      sKeys.put("layout/incloud_bottom_select_man_view_0", R.layout.incloud_bottom_select_man_view);
      sKeys.put("layout/item_account_suffix_0", R.layout.item_account_suffix);
      sKeys.put("layout/item_add_file_0", R.layout.item_add_file);
      sKeys.put("layout/item_add_mail_view_0", R.layout.item_add_mail_view);
      sKeys.put("layout/item_add_tag_0", R.layout.item_add_tag);
      sKeys.put("layout/item_constact_detail_pic_0", R.layout.item_constact_detail_pic);
      sKeys.put("layout/item_constacts_oa_top_0", R.layout.item_constacts_oa_top);
      sKeys.put("layout/item_detail_info_view_0", R.layout.item_detail_info_view);
      sKeys.put("layout/item_email_manager_0", R.layout.item_email_manager);
      sKeys.put("layout/item_mail_deail_repent_0", R.layout.item_mail_deail_repent);
      sKeys.put("layout/item_mail_detail_attach_0", R.layout.item_mail_detail_attach);
      sKeys.put("layout/item_mail_detail_tag_layout_0", R.layout.item_mail_detail_tag_layout);
      sKeys.put("layout/item_mail_selected_person_0", R.layout.item_mail_selected_person);
      sKeys.put("layout/item_mail_write_attach_0", R.layout.item_mail_write_attach);
      sKeys.put("layout/item_main_list_0", R.layout.item_main_list);
      sKeys.put("layout/item_main_more_email_0", R.layout.item_main_more_email);
      sKeys.put("layout/item_mine_group_0", R.layout.item_mine_group);
      sKeys.put("layout/item_more_email_0", R.layout.item_more_email);
      sKeys.put("layout/item_rv_constacts_departments_0", R.layout.item_rv_constacts_departments);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_signtrue_view_0", R.layout.item_signtrue_view);
      sKeys.put("layout/item_tag_list_0", R.layout.item_tag_list);
      sKeys.put("layout/item_tag_selected_0", R.layout.item_tag_selected);
      sKeys.put("layout/item_write_cc_bubble_0", R.layout.item_write_cc_bubble);
      sKeys.put("layout/item_write_cc_edit_0", R.layout.item_write_cc_edit);
      sKeys.put("layout/item_write_cc_title_0", R.layout.item_write_cc_title);
      sKeys.put("layout/item_write_recipient_0", R.layout.item_write_recipient);
      sKeys.put("layout/item_write_recipient_bubble_0", R.layout.item_write_recipient_bubble);
      sKeys.put("layout/item_write_recipient_edit_0", R.layout.item_write_recipient_edit);
      sKeys.put("layout/item_write_recipient_title_0", R.layout.item_write_recipient_title);
      sKeys.put("layout/layout_bottom_main_view_0", R.layout.layout_bottom_main_view);
      sKeys.put("layout/layout_choose_contacts_0", R.layout.layout_choose_contacts);
      sKeys.put("layout/layout_choose_contacts_list_0", R.layout.layout_choose_contacts_list);
      sKeys.put("layout/layout_choose_group_0", R.layout.layout_choose_group);
      sKeys.put("layout/layout_create_new_folder_0", R.layout.layout_create_new_folder);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_folder_manage_0", R.layout.layout_folder_manage);
      sKeys.put("layout/layout_languages_set_0", R.layout.layout_languages_set);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_sender_mail_manager_0", R.layout.layout_sender_mail_manager);
      sKeys.put("layout/layout_tbs_webview_0", R.layout.layout_tbs_webview);
      sKeys.put("layout/layout_webview_0", R.layout.layout_webview);
      sKeys.put("layout/layout_webview_empty_0", R.layout.layout_webview_empty);
      sKeys.put("layout/pop_common_0", R.layout.pop_common);
      sKeys.put("layout/pop_common_edit_0", R.layout.pop_common_edit);
      // Last of the 99 entries. Every key is distinct, so no put replaces an earlier one and the
      // map ends with 99 mappings.
      sKeys.put("layout/pop_main_chooose_0", R.layout.pop_main_chooose);
    }
  }
}
