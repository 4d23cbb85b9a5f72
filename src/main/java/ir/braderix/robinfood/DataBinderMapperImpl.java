/*
 * Turns a layout resource id, a root view tag or a property index into the matching binding
 * object, layout id or property name for seventy data binding layouts. getDataBinder reduces the
 * R.layout id to a dense internal id from 1 to 70 through INTERNAL_LAYOUT_ID_LOOKUP. It requires
 * the root view to carry a tag and hands off to one of two switch methods, chosen by blocks of
 * fifty, which construct the binding only if the tag equals the expected "layout/<name>_0" string.
 * getLayoutId and convertBrIdToString answer the reverse questions from two lazily built nested
 * tables, and collectDependencies adds the library's base adapters mapper.
 */
package ir.braderix.robinfood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.databinding.ActivityAboutBindingImpl;
import ir.braderix.robinfood.databinding.ActivityAddressBindingImpl;
import ir.braderix.robinfood.databinding.ActivityAreaBindingImpl;
import ir.braderix.robinfood.databinding.ActivityContactBindingImpl;
import ir.braderix.robinfood.databinding.ActivityFaqBindingImpl;
import ir.braderix.robinfood.databinding.ActivityLawBindingImpl;
import ir.braderix.robinfood.databinding.ActivityMainBindingImpl;
import ir.braderix.robinfood.databinding.ActivitySearchAddressBindingImpl;
import ir.braderix.robinfood.databinding.ActivitySurveyBindingImpl;
import ir.braderix.robinfood.databinding.ActivityTicketAnswerBindingImpl;
import ir.braderix.robinfood.databinding.ActivityTicketBindingImpl;
import ir.braderix.robinfood.databinding.ActivityWalletCheckoutBindingImpl;
import ir.braderix.robinfood.databinding.FragmentCategoryBindingImpl;
import ir.braderix.robinfood.databinding.FragmentFallowOrderBindingImpl;
import ir.braderix.robinfood.databinding.FragmentFallowOrderDetailBindingImpl;
import ir.braderix.robinfood.databinding.FragmentFoodMaker2BindingImpl;
import ir.braderix.robinfood.databinding.FragmentFoodMakerBindingImpl;
import ir.braderix.robinfood.databinding.FragmentFoodMakerLastStepBindingImpl;
import ir.braderix.robinfood.databinding.FragmentHomeBindingImpl;
import ir.braderix.robinfood.databinding.FragmentLoginMobileBindingImpl;
import ir.braderix.robinfood.databinding.FragmentLoginRegisterBindingImpl;
import ir.braderix.robinfood.databinding.FragmentLoginVerifyBindingImpl;
import ir.braderix.robinfood.databinding.FragmentMoreBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProductBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileAddressBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileChangeMobileBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileEditInfoBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileFoodBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileIndexBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileNoticeBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileNoticeDetailBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileTicketBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileVerifyBindingImpl;
import ir.braderix.robinfood.databinding.FragmentProfileWalletBindingImpl;
import ir.braderix.robinfood.databinding.FragmentShopAddAddressBindingImpl;
import ir.braderix.robinfood.databinding.FragmentShopAddressesBindingImpl;
import ir.braderix.robinfood.databinding.FragmentShopCartAddressBindingImpl;
import ir.braderix.robinfood.databinding.FragmentShopCartBindingImpl;
import ir.braderix.robinfood.databinding.FragmentShopCartCheckoutBindingImpl;
import ir.braderix.robinfood.databinding.TemplateAddressBindingImpl;
import ir.braderix.robinfood.databinding.TemplateAreaNameBindingImpl;
import ir.braderix.robinfood.databinding.TemplateBranchBindingImpl;
import ir.braderix.robinfood.databinding.TemplateCartBindingImpl;
import ir.braderix.robinfood.databinding.TemplateContactInfoBindingImpl;
import ir.braderix.robinfood.databinding.TemplateFaqBindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodBindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMaker2BindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMaker3BindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMakerBindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMakerDialog2BindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMakerDialogBindingImpl;
import ir.braderix.robinfood.databinding.TemplateFoodMakerTopListBindingImpl;
import ir.braderix.robinfood.databinding.TemplateIntroBindingImpl;
import ir.braderix.robinfood.databinding.TemplateNotificationBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderAcceptedBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderAddErrorContentBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderAddErrorTitleBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderDeclinedBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderDeliveredBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderFactorBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderItemBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderPendingBindingImpl;
import ir.braderix.robinfood.databinding.TemplateOrderSentBindingImpl;
import ir.braderix.robinfood.databinding.TemplatePlaceBindingImpl;
import ir.braderix.robinfood.databinding.TemplateProductBindingImpl;
import ir.braderix.robinfood.databinding.TemplateProfileAddressBindingImpl;
import ir.braderix.robinfood.databinding.TemplateSelectTimeBindingImpl;
import ir.braderix.robinfood.databinding.TemplateSupportArchiveBindingImpl;
import ir.braderix.robinfood.databinding.TemplateSupportDetailBindingImpl;
import ir.braderix.robinfood.databinding.TemplateWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects the data binding library's calls to the concrete binding classes of this module. The
 * layout set lives in parallel lists: the LAYOUT_ constants, the puts into
 * INTERNAL_LAYOUT_ID_LOOKUP, the cases of the two switch methods and the keys of
 * InnerLayoutIdLookup. Adding or removing a layout means editing every one of them. The internal
 * ids must stay positive and fit the block arithmetic in getDataBinder. All state is static and is
 * only read after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this table". The ids follow the layout file names
   * in sorted order and run without gaps up to 70.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAREA = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYFAQ = 5;

  private static final int LAYOUT_ACTIVITYLAW = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 8;

  private static final int LAYOUT_ACTIVITYSURVEY = 9;

  private static final int LAYOUT_ACTIVITYTICKET = 10;

  private static final int LAYOUT_ACTIVITYTICKETANSWER = 11;

  private static final int LAYOUT_ACTIVITYWALLETCHECKOUT = 12;

  /**
   * First fragment_ layout; the fragment_ group runs from 13 to 39 and is handled entirely by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 13;

  private static final int LAYOUT_FRAGMENTFALLOWORDER = 14;

  private static final int LAYOUT_FRAGMENTFALLOWORDERDETAIL = 15;

  private static final int LAYOUT_FRAGMENTFOODMAKER = 16;

  /**
   * fragment_food_maker2 sorts between fragment_food_maker and fragment_food_maker_last_step
   * because '2' comes before '_' in character order, which is why it gets 17. Each value must be
   * unique, since two equal case labels in one switch do not compile.
   */
  private static final int LAYOUT_FRAGMENTFOODMAKER2 = 17;

  private static final int LAYOUT_FRAGMENTFOODMAKERLASTSTEP = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLOGINMOBILE = 20;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 21;

  private static final int LAYOUT_FRAGMENTLOGINVERIFY = 22;

  private static final int LAYOUT_FRAGMENTMORE = 23;

  private static final int LAYOUT_FRAGMENTPRODUCT = 24;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESS = 25;

  private static final int LAYOUT_FRAGMENTPROFILECHANGEMOBILE = 26;

  private static final int LAYOUT_FRAGMENTPROFILEEDITINFO = 27;

  private static final int LAYOUT_FRAGMENTPROFILEFOOD = 28;

  private static final int LAYOUT_FRAGMENTPROFILEINDEX = 29;

  private static final int LAYOUT_FRAGMENTPROFILENOTICE = 30;

  private static final int LAYOUT_FRAGMENTPROFILENOTICEDETAIL = 31;

  private static final int LAYOUT_FRAGMENTPROFILETICKET = 32;

  private static final int LAYOUT_FRAGMENTPROFILEVERIFY = 33;

  private static final int LAYOUT_FRAGMENTPROFILEWALLET = 34;

  private static final int LAYOUT_FRAGMENTSHOPADDADDRESS = 35;

  private static final int LAYOUT_FRAGMENTSHOPADDRESSES = 36;

  /**
   * The imports are sorted by class name, so FragmentShopCartAddressBindingImpl comes before
   * FragmentShopCartBindingImpl there. These ids follow layout names instead, giving
   * fragment_shop_cart 37 and fragment_shop_cart_address 38. Import order has no effect on
   * behaviour.
   */
  private static final int LAYOUT_FRAGMENTSHOPCART = 37;

  private static final int LAYOUT_FRAGMENTSHOPCARTADDRESS = 38;

  private static final int LAYOUT_FRAGMENTSHOPCARTCHECKOUT = 39;

  /**
   * First template_ layout; the template_ group runs from 40 to 70 and is the only group split
   * across both switch methods.
   */
  private static final int LAYOUT_TEMPLATEADDRESS = 40;

  private static final int LAYOUT_TEMPLATEAREANAME = 41;

  private static final int LAYOUT_TEMPLATEBRANCH = 42;

  private static final int LAYOUT_TEMPLATECART = 43;

  private static final int LAYOUT_TEMPLATECONTACTINFO = 44;

  private static final int LAYOUT_TEMPLATEFAQ = 45;

  private static final int LAYOUT_TEMPLATEFOOD = 46;

  private static final int LAYOUT_TEMPLATEFOODMAKER = 47;

  private static final int LAYOUT_TEMPLATEFOODMAKER2 = 48;

  private static final int LAYOUT_TEMPLATEFOODMAKER3 = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TEMPLATEFOODMAKERDIALOG = 50;

  /**
   * Id 51 is the first one sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TEMPLATEFOODMAKERDIALOG2 = 51;

  private static final int LAYOUT_TEMPLATEFOODMAKERTOPLIST = 52;

  private static final int LAYOUT_TEMPLATEINTRO = 53;

  private static final int LAYOUT_TEMPLATENOTIFICATION = 54;

  private static final int LAYOUT_TEMPLATEORDERACCEPTED = 55;

  private static final int LAYOUT_TEMPLATEORDERADDERRORCONTENT = 56;

  private static final int LAYOUT_TEMPLATEORDERADDERRORTITLE = 57;

  private static final int LAYOUT_TEMPLATEORDERDECLINED = 58;

  private static final int LAYOUT_TEMPLATEORDERDELIVERED = 59;

  private static final int LAYOUT_TEMPLATEORDERFACTOR = 60;

  private static final int LAYOUT_TEMPLATEORDERITEM = 61;

  private static final int LAYOUT_TEMPLATEORDERPENDING = 62;

  private static final int LAYOUT_TEMPLATEORDERSENT = 63;

  private static final int LAYOUT_TEMPLATEPLACE = 64;

  private static final int LAYOUT_TEMPLATEPRODUCT = 65;

  private static final int LAYOUT_TEMPLATEPROFILEADDRESS = 66;

  private static final int LAYOUT_TEMPLATESELECTTIME = 67;

  private static final int LAYOUT_TEMPLATESUPPORTARCHIVE = 68;

  private static final int LAYOUT_TEMPLATESUPPORTDETAIL = 69;

  /**
   * Highest id, 70. Since (70 - 1) / 50 = 1, block 1 holds ids 51 to 70, twenty layouts. An id of
   * 101 or more would give block 2, for which getDataBinder has no branch and would answer null.
   */
  private static final int LAYOUT_TEMPLATEWALLET = 70;

  /**
   * Translates real R.layout ids, which are large and scattered, into the small internal ids
   * above. The capacity of 70 matches the number of puts in the static block, so the array does
   * not grow while it is filled. Looking up any id that was not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Filled once, when the class is initialized, before any getDataBinder call can run. Each
    // layout is put exactly once. Leaving a line out makes getDataBinder return null for that
    // layout instead of building its binding; a second put for the same key would overwrite the
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_law, LAYOUT_ACTIVITYLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_ticket_answer, LAYOUT_ACTIVITYTICKETANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.activity_wallet_checkout, LAYOUT_ACTIVITYWALLETCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_fallow_order, LAYOUT_FRAGMENTFALLOWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_fallow_order_detail, LAYOUT_FRAGMENTFALLOWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_food_maker, LAYOUT_FRAGMENTFOODMAKER);
    // Entry for id 17; note that the resource name here, fragment_food_maker2, must also match the
    // tag string "layout/fragment_food_maker2_0" in its switch case and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_food_maker2, LAYOUT_FRAGMENTFOODMAKER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_food_maker_last_step, LAYOUT_FRAGMENTFOODMAKERLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_login_mobile, LAYOUT_FRAGMENTLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_login_verify, LAYOUT_FRAGMENTLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_address, LAYOUT_FRAGMENTPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_change_mobile, LAYOUT_FRAGMENTPROFILECHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_edit_info, LAYOUT_FRAGMENTPROFILEEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_food, LAYOUT_FRAGMENTPROFILEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_index, LAYOUT_FRAGMENTPROFILEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_notice, LAYOUT_FRAGMENTPROFILENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_notice_detail, LAYOUT_FRAGMENTPROFILENOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_ticket, LAYOUT_FRAGMENTPROFILETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_verify, LAYOUT_FRAGMENTPROFILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_profile_wallet, LAYOUT_FRAGMENTPROFILEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_shop_add_address, LAYOUT_FRAGMENTSHOPADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_shop_addresses, LAYOUT_FRAGMENTSHOPADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_shop_cart_address, LAYOUT_FRAGMENTSHOPCARTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.fragment_shop_cart_checkout, LAYOUT_FRAGMENTSHOPCARTCHECKOUT);
    // Entries from here on are the template_ layouts, ids 40 to 70; those from 51 onward are
    // served by the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_address, LAYOUT_TEMPLATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_area_name, LAYOUT_TEMPLATEAREANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_branch, LAYOUT_TEMPLATEBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_cart, LAYOUT_TEMPLATECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_contact_info, LAYOUT_TEMPLATECONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_faq, LAYOUT_TEMPLATEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food, LAYOUT_TEMPLATEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker, LAYOUT_TEMPLATEFOODMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker2, LAYOUT_TEMPLATEFOODMAKER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker3, LAYOUT_TEMPLATEFOODMAKER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker_dialog, LAYOUT_TEMPLATEFOODMAKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker_dialog2, LAYOUT_TEMPLATEFOODMAKERDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_food_maker_top_list, LAYOUT_TEMPLATEFOODMAKERTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_intro, LAYOUT_TEMPLATEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_notification, LAYOUT_TEMPLATENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_accepted, LAYOUT_TEMPLATEORDERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_add_error_content, LAYOUT_TEMPLATEORDERADDERRORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_add_error_title, LAYOUT_TEMPLATEORDERADDERRORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_declined, LAYOUT_TEMPLATEORDERDECLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_delivered, LAYOUT_TEMPLATEORDERDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_factor, LAYOUT_TEMPLATEORDERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_item, LAYOUT_TEMPLATEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_pending, LAYOUT_TEMPLATEORDERPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_order_sent, LAYOUT_TEMPLATEORDERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_place, LAYOUT_TEMPLATEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_product, LAYOUT_TEMPLATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_profile_address, LAYOUT_TEMPLATEPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_select_time, LAYOUT_TEMPLATESELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_support_archive, LAYOUT_TEMPLATESUPPORTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_support_detail, LAYOUT_TEMPLATESUPPORTDETAIL);
    // Last put, internal id 70; after this block the array holds seventy pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.braderix.robinfood.R.layout.template_wallet, LAYOUT_TEMPLATEWALLET);
  }

  /**
   * Covers internal ids 1 to 50. Each case compares the root view's tag with the single string
   * expected for that layout, then either constructs the binding from the given component and view
   * or throws. Because every case returns or throws, no case falls through into the next one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id; passing the raw
    // resource id would match no case and fall to the null return.
    switch(internalId) {
      // Id 1, the first layout; its case shows the shape repeated for all seventy: one exact tag
      // test, one constructor call, one exception.
      case  LAYOUT_ACTIVITYABOUT: {
        // String.equals accepts any Object, so a tag that is not a String, or a String naming
        // another layout, fails the test rather than causing a ClassCastException. Only an exact
        // match, here "layout/activity_about_0", leads to construction.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A view inflated for this layout id but carrying a different tag is an error, not a
        // silent miss. The message names the layout and appends the received tag through string
        // concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREA: {
        if ("layout/activity_area_0".equals(tag)) {
          return new ActivityAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAW: {
        if ("layout/activity_law_0".equals(tag)) {
          return new ActivityLawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_law is invalid. Received: " + tag);
      }
      // Same pattern as every case: layout id 7 is accepted only with the tag
      // "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETANSWER: {
        if ("layout/activity_ticket_answer_0".equals(tag)) {
          return new ActivityTicketAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETCHECKOUT: {
        if ("layout/activity_wallet_checkout_0".equals(tag)) {
          return new ActivityWalletCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFALLOWORDER: {
        if ("layout/fragment_fallow_order_0".equals(tag)) {
          return new FragmentFallowOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fallow_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFALLOWORDERDETAIL: {
        if ("layout/fragment_fallow_order_detail_0".equals(tag)) {
          return new FragmentFallowOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fallow_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODMAKER: {
        if ("layout/fragment_food_maker_0".equals(tag)) {
          return new FragmentFoodMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODMAKER2: {
        if ("layout/fragment_food_maker2_0".equals(tag)) {
          return new FragmentFoodMaker2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_maker2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODMAKERLASTSTEP: {
        if ("layout/fragment_food_maker_last_step_0".equals(tag)) {
          return new FragmentFoodMakerLastStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_maker_last_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMOBILE: {
        if ("layout/fragment_login_mobile_0".equals(tag)) {
          return new FragmentLoginMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTER: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINVERIFY: {
        if ("layout/fragment_login_verify_0".equals(tag)) {
          return new FragmentLoginVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEADDRESS: {
        if ("layout/fragment_profile_address_0".equals(tag)) {
          return new FragmentProfileAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECHANGEMOBILE: {
        if ("layout/fragment_profile_change_mobile_0".equals(tag)) {
          return new FragmentProfileChangeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITINFO: {
        if ("layout/fragment_profile_edit_info_0".equals(tag)) {
          return new FragmentProfileEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEFOOD: {
        if ("layout/fragment_profile_food_0".equals(tag)) {
          return new FragmentProfileFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINDEX: {
        if ("layout/fragment_profile_index_0".equals(tag)) {
          return new FragmentProfileIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILENOTICE: {
        if ("layout/fragment_profile_notice_0".equals(tag)) {
          return new FragmentProfileNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILENOTICEDETAIL: {
        if ("layout/fragment_profile_notice_detail_0".equals(tag)) {
          return new FragmentProfileNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETICKET: {
        if ("layout/fragment_profile_ticket_0".equals(tag)) {
          return new FragmentProfileTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEVERIFY: {
        if ("layout/fragment_profile_verify_0".equals(tag)) {
          return new FragmentProfileVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEWALLET: {
        if ("layout/fragment_profile_wallet_0".equals(tag)) {
          return new FragmentProfileWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPADDADDRESS: {
        if ("layout/fragment_shop_add_address_0".equals(tag)) {
          return new FragmentShopAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPADDRESSES: {
        if ("layout/fragment_shop_addresses_0".equals(tag)) {
          return new FragmentShopAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCARTADDRESS: {
        if ("layout/fragment_shop_cart_address_0".equals(tag)) {
          return new FragmentShopCartAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCARTCHECKOUT: {
        if ("layout/fragment_shop_cart_checkout_0".equals(tag)) {
          return new FragmentShopCartCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart_checkout is invalid. Received: " + tag);
      }
      // First template_ case, id 40; like the rest of this method, it is reached only for ids 1 to
      // 50.
      case  LAYOUT_TEMPLATEADDRESS: {
        if ("layout/template_address_0".equals(tag)) {
          return new TemplateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_address is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEAREANAME: {
        if ("layout/template_area_name_0".equals(tag)) {
          return new TemplateAreaNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_area_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBRANCH: {
        if ("layout/template_branch_0".equals(tag)) {
          return new TemplateBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECART: {
        if ("layout/template_cart_0".equals(tag)) {
          return new TemplateCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECONTACTINFO: {
        if ("layout/template_contact_info_0".equals(tag)) {
          return new TemplateContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFAQ: {
        if ("layout/template_faq_0".equals(tag)) {
          return new TemplateFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOOD: {
        if ("layout/template_food_0".equals(tag)) {
          return new TemplateFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOODMAKER: {
        if ("layout/template_food_maker_0".equals(tag)) {
          return new TemplateFoodMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOODMAKER2: {
        if ("layout/template_food_maker2_0".equals(tag)) {
          return new TemplateFoodMaker2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOODMAKER3: {
        if ("layout/template_food_maker3_0".equals(tag)) {
          return new TemplateFoodMaker3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker3 is invalid. Received: " + tag);
      }
      // Id 50, the last case here. Its tag differs from that of template_food_maker_dialog2 in the
      // next method only by the "2", so each variant needs its own exact string.
      case  LAYOUT_TEMPLATEFOODMAKERDIALOG: {
        if ("layout/template_food_maker_dialog_0".equals(tag)) {
          return new TemplateFoodMakerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder sends this method only ids 1 to
    // 50, and each of those has a case that returns or throws, so calls along that path end before
    // this line.
    return null;
  }

  /**
   * Covers internal ids 51 to 70 with the same tag check as internalGetViewDataBinding0. The split
   * keeps each switch to at most fifty cases. Which method holds which case must agree with the
   * block number computed in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 have no case here; if one arrived, the switch would skip every case and the
    // method would return null.
    switch(internalId) {
      // Id 51, the first in this block, pairs with the tag "layout/template_food_maker_dialog2_0".
      case  LAYOUT_TEMPLATEFOODMAKERDIALOG2: {
        if ("layout/template_food_maker_dialog2_0".equals(tag)) {
          return new TemplateFoodMakerDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOODMAKERTOPLIST: {
        if ("layout/template_food_maker_top_list_0".equals(tag)) {
          return new TemplateFoodMakerTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_food_maker_top_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEINTRO: {
        if ("layout/template_intro_0".equals(tag)) {
          return new TemplateIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATENOTIFICATION: {
        if ("layout/template_notification_0".equals(tag)) {
          return new TemplateNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERACCEPTED: {
        if ("layout/template_order_accepted_0".equals(tag)) {
          return new TemplateOrderAcceptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_accepted is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERADDERRORCONTENT: {
        if ("layout/template_order_add_error_content_0".equals(tag)) {
          return new TemplateOrderAddErrorContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_add_error_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERADDERRORTITLE: {
        if ("layout/template_order_add_error_title_0".equals(tag)) {
          return new TemplateOrderAddErrorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_add_error_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERDECLINED: {
        if ("layout/template_order_declined_0".equals(tag)) {
          return new TemplateOrderDeclinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_declined is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERDELIVERED: {
        if ("layout/template_order_delivered_0".equals(tag)) {
          return new TemplateOrderDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_delivered is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERFACTOR: {
        if ("layout/template_order_factor_0".equals(tag)) {
          return new TemplateOrderFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERITEM: {
        if ("layout/template_order_item_0".equals(tag)) {
          return new TemplateOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERPENDING: {
        if ("layout/template_order_pending_0".equals(tag)) {
          return new TemplateOrderPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERSENT: {
        if ("layout/template_order_sent_0".equals(tag)) {
          return new TemplateOrderSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPLACE: {
        if ("layout/template_place_0".equals(tag)) {
          return new TemplatePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_place is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCT: {
        if ("layout/template_product_0".equals(tag)) {
          return new TemplateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_product is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPROFILEADDRESS: {
        if ("layout/template_profile_address_0".equals(tag)) {
          return new TemplateProfileAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_profile_address is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESELECTTIME: {
        if ("layout/template_select_time_0".equals(tag)) {
          return new TemplateSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESUPPORTARCHIVE: {
        if ("layout/template_support_archive_0".equals(tag)) {
          return new TemplateSupportArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_support_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESUPPORTDETAIL: {
        if ("layout/template_support_detail_0".equals(tag)) {
          return new TemplateSupportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_support_detail is invalid. Received: " + tag);
      }
      // Id 70, the highest internal id. A layout numbered 71 to 100 would need its case in this
      // switch. From 101 on, (id - 1) / 50 = 2, which has no branch in getDataBinder.
      case  LAYOUT_TEMPLATEWALLET: {
        if ("layout/template_wallet_0".equals(tag)) {
          return new TemplateWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case; from getDataBinder that is none, since ids 51 to 70
    // each have one.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first reduced to
   * an internal id; 0 means the layout is not in this table, and the method returns null without
   * touching the view. For a known layout, the view must carry a tag, and the internal id selects
   * the switch method that checks it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown key, for example a layout id
    // this module does not bind. The check below turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are 1 to 70, so > 0 is the membership test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts that have no
      // tag do not trigger the exception below.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException; a tag that is present but wrong fails
      // later in the switch with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block of fifty: ids 1 to 50 give 0, and ids 51 to 70 give 1. Traced: id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 70 gives 69 / 50 = 1. Without the - 1, id 50
      // would give 1 and be sent to the second method, which has no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and in principle for a known id whose block has no branch,
    // which cannot happen while ids stay at or below 100.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array before any lookup. For a known layout, it requires a tag on the first view only. No
   * branch constructs a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the layout id is looked up, so no tag check runs
    // for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 again means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot fail here because the guard above returned for null and empty
      // arrays. Only its tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      // Here too, a known layout whose first view has no tag throws, even though the method would
      // otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far returns null, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag such as "layout/template_wallet_0" to
   * R.layout.template_wallet. A null tag, or a tag not in the table, yields 0, the same "absent"
   * value the internal id lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag answers 0 without triggering that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first initializes it, so its HashMap is built on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException;
    // unknown tags must answer 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property index to its name through InnerBrLookup, for example 28 to "id" and 0 to
   * "_all". Like getLayoutId, the first call initializes the nested table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get(int) returns null for a missing key rather than throwing. Indices outside 0
    // to 90 therefore come back as null, and callers must be ready for that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. It holds a new instance of the library's base
   * adapters mapper, so the library can consult that mapper's layouts and property names alongside
   * this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the mapper being created has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested class so its table is built on first use. The JVM initializes a nested class
   * only when code first touches it, which here is convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 91 covers the indices 0 to 90 put below. After index 0, the names are listed in
     * alphabetical order with consecutive indices and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(91);

    static {
      // Index 0, "_all", is the data binding library's id for a change to all properties at once;
      // this module's own names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addresses");
      sKeys.put(3, "badge");
      sKeys.put(4, "branchId");
      sKeys.put(5, "branches");
      sKeys.put(6, "cash");
      sKeys.put(7, "categoryType");
      sKeys.put(8, "checked");
      sKeys.put(9, "checkout");
      sKeys.put(10, "codeDiscount");
      sKeys.put(11, "codeId");
      sKeys.put(12, "credit");
      sKeys.put(13, "currentBranch");
      sKeys.put(14, "currentStep");
      sKeys.put(15, "dbCount");
      sKeys.put(16, "dbCount2");
      sKeys.put(17, "declineReason");
      sKeys.put(18, "description");
      sKeys.put(19, "descriptionLength");
      sKeys.put(20, "enableMyLocation");
      sKeys.put(21, "forceAddArea");
      sKeys.put(22, "forceAddOrder");
      sKeys.put(23, "forceAddTime");
      sKeys.put(24, "fromProfile");
      sKeys.put(25, "gift");
      sKeys.put(26, "hasBranch");
      sKeys.put(27, "hasText");
      sKeys.put(28, "id");
      sKeys.put(29, "inArea");
      sKeys.put(30, "inDb");
      sKeys.put(31, "isLTR");
      sKeys.put(32, "item");
      sKeys.put(33, "itemsCount");
      sKeys.put(34, "lat");
      sKeys.put(35, "loading");
      sKeys.put(36, "login");
      sKeys.put(37, "lon");
      sKeys.put(38, "mapModel");
      sKeys.put(39, "method");
      sKeys.put(40, "mobile");
      sKeys.put(41, "name");
      sKeys.put(42, "offline");
      sKeys.put(43, "online");
      sKeys.put(44, "orderStatus");
      sKeys.put(45, "peykName");
      sKeys.put(46, "peykPrice");
      sKeys.put(47, "peykPriceString");
      sKeys.put(48, "phone");
      sKeys.put(49, "placeId");
      sKeys.put(50, "polygons");
      sKeys.put(51, "price");
      sKeys.put(52, "priceFormat");
      sKeys.put(53, "productDiscount");
      sKeys.put(54, "profileBadge");
      sKeys.put(55, "profileBadge2");
      sKeys.put(56, "pushToken");
      sKeys.put(57, "pushTokenSaved");
      sKeys.put(58, "quantity");
      sKeys.put(59, "quantity2");
      sKeys.put(60, "selected");
      sKeys.put(61, "shopBadge");
      sKeys.put(62, "shopBadge2");
      sKeys.put(63, "shopCartPrice");
      sKeys.put(64, "showAdd");
      sKeys.put(65, "showBottom");
      sKeys.put(66, "showFab");
      sKeys.put(67, "showLeft");
      sKeys.put(68, "showResult");
      sKeys.put(69, "showRight");
      sKeys.put(70, "showSupportCall");
      sKeys.put(71, "status");
      sKeys.put(72, "statusText");
      sKeys.put(73, "successfulOrders");
      sKeys.put(74, "survey");
      sKeys.put(75, "time");
      sKeys.put(76, "title");
      sKeys.put(77, "token");
      sKeys.put(78, "totalCash");
      sKeys.put(79, "totalDiscount");
      sKeys.put(80, "totalGift");
      sKeys.put(81, "totalPrice");
      sKeys.put(82, "totalTax");
      sKeys.put(83, "totalToPay");
      sKeys.put(84, "useCash");
      sKeys.put(85, "useGift");
      sKeys.put(86, "user");
      sKeys.put(87, "userCash");
      sKeys.put(88, "value");
      sKeys.put(89, "valueText");
      // Last index, 90; the table holds 91 names in all.
      sKeys.put(90, "wallet");
    }
  }

  /**
   * Also initialized on first use, by getLayoutId. It holds the same seventy layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag each switch case expects. A tag that
   * getDataBinder accepts therefore maps back here to the layout id that selected its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(70) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor of 0.75, so the seventy entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key has the form "layout/<layout name>_0", the same string compared in the matching
      // switch case. A key and the tag in its case must change together, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_about_0", ir.braderix.robinfood.R.layout.activity_about);
      sKeys.put("layout/activity_address_0", ir.braderix.robinfood.R.layout.activity_address);
      sKeys.put("layout/activity_area_0", ir.braderix.robinfood.R.layout.activity_area);
      sKeys.put("layout/activity_contact_0", ir.braderix.robinfood.R.layout.activity_contact);
      sKeys.put("layout/activity_faq_0", ir.braderix.robinfood.R.layout.activity_faq);
      sKeys.put("layout/activity_law_0", ir.braderix.robinfood.R.layout.activity_law);
      sKeys.put("layout/activity_main_0", ir.braderix.robinfood.R.layout.activity_main);
      sKeys.put("layout/activity_search_address_0", ir.braderix.robinfood.R.layout.activity_search_address);
      sKeys.put("layout/activity_survey_0", ir.braderix.robinfood.R.layout.activity_survey);
      sKeys.put("layout/activity_ticket_0", ir.braderix.robinfood.R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_answer_0", ir.braderix.robinfood.R.layout.activity_ticket_answer);
      sKeys.put("layout/activity_wallet_checkout_0", ir.braderix.robinfood.R.layout.activity_wallet_checkout);
      sKeys.put("layout/fragment_category_0", ir.braderix.robinfood.R.layout.fragment_category);
      sKeys.put("layout/fragment_fallow_order_0", ir.braderix.robinfood.R.layout.fragment_fallow_order);
      sKeys.put("layout/fragment_fallow_order_detail_0", ir.braderix.robinfood.R.layout.fragment_fallow_order_detail);
      sKeys.put("layout/fragment_food_maker_0", ir.braderix.robinfood.R.layout.fragment_food_maker);
      sKeys.put("layout/fragment_food_maker2_0", ir.braderix.robinfood.R.layout.fragment_food_maker2);
      sKeys.put("layout/fragment_food_maker_last_step_0", ir.braderix.robinfood.R.layout.fragment_food_maker_last_step);
      sKeys.put("layout/fragment_home_0", ir.braderix.robinfood.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_mobile_0", ir.braderix.robinfood.R.layout.fragment_login_mobile);
      sKeys.put("layout/fragment_login_register_0", ir.braderix.robinfood.R.layout.fragment_login_register);
      sKeys.put("layout/fragment_login_verify_0", ir.braderix.robinfood.R.layout.fragment_login_verify);
      sKeys.put("layout/fragment_more_0", ir.braderix.robinfood.R.layout.fragment_more);
      sKeys.put("layout/fragment_product_0", ir.braderix.robinfood.R.layout.fragment_product);
      sKeys.put("layout/fragment_profile_address_0", ir.braderix.robinfood.R.layout.fragment_profile_address);
      sKeys.put("layout/fragment_profile_change_mobile_0", ir.braderix.robinfood.R.layout.fragment_profile_change_mobile);
      sKeys.put("layout/fragment_profile_edit_info_0", ir.braderix.robinfood.R.layout.fragment_profile_edit_info);
      sKeys.put("layout/fragment_profile_food_0", ir.braderix.robinfood.R.layout.fragment_profile_food);
      sKeys.put("layout/fragment_profile_index_0", ir.braderix.robinfood.R.layout.fragment_profile_index);
      sKeys.put("layout/fragment_profile_notice_0", ir.braderix.robinfood.R.layout.fragment_profile_notice);
      sKeys.put("layout/fragment_profile_notice_detail_0", ir.braderix.robinfood.R.layout.fragment_profile_notice_detail);
      sKeys.put("layout/fragment_profile_ticket_0", ir.braderix.robinfood.R.layout.fragment_profile_ticket);
      sKeys.put("layout/fragment_profile_verify_0", ir.braderix.robinfood.R.layout.fragment_profile_verify);
      sKeys.put("layout/fragment_profile_wallet_0", ir.braderix.robinfood.R.layout.fragment_profile_wallet);
      sKeys.put("layout/fragment_shop_add_address_0", ir.braderix.robinfood.R.layout.fragment_shop_add_address);
      sKeys.put("layout/fragment_shop_addresses_0", ir.braderix.robinfood.R.layout.fragment_shop_addresses);
      sKeys.put("layout/fragment_shop_cart_0", ir.braderix.robinfood.R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_shop_cart_address_0", ir.braderix.robinfood.R.layout.fragment_shop_cart_address);
      sKeys.put("layout/fragment_shop_cart_checkout_0", ir.braderix.robinfood.R.layout.fragment_shop_cart_checkout);
      sKeys.put("layout/template_address_0", ir.braderix.robinfood.R.layout.template_address);
      sKeys.put("layout/template_area_name_0", ir.braderix.robinfood.R.layout.template_area_name);
      sKeys.put("layout/template_branch_0", ir.braderix.robinfood.R.layout.template_branch);
      sKeys.put("layout/template_cart_0", ir.braderix.robinfood.R.layout.template_cart);
      sKeys.put("layout/template_contact_info_0", ir.braderix.robinfood.R.layout.template_contact_info);
      sKeys.put("layout/template_faq_0", ir.braderix.robinfood.R.layout.template_faq);
      sKeys.put("layout/template_food_0", ir.braderix.robinfood.R.layout.template_food);
      sKeys.put("layout/template_food_maker_0", ir.braderix.robinfood.R.layout.template_food_maker);
      sKeys.put("layout/template_food_maker2_0", ir.braderix.robinfood.R.layout.template_food_maker2);
      sKeys.put("layout/template_food_maker3_0", ir.braderix.robinfood.R.layout.template_food_maker3);
      sKeys.put("layout/template_food_maker_dialog_0", ir.braderix.robinfood.R.layout.template_food_maker_dialog);
      sKeys.put("layout/template_food_maker_dialog2_0", ir.braderix.robinfood.R.layout.template_food_maker_dialog2);
      sKeys.put("layout/template_food_maker_top_list_0", ir.braderix.robinfood.R.layout.template_food_maker_top_list);
      sKeys.put("layout/template_intro_0", ir.braderix.robinfood.R.layout.template_intro);
      sKeys.put("layout/template_notification_0", ir.braderix.robinfood.R.layout.template_notification);
      sKeys.put("layout/template_order_accepted_0", ir.braderix.robinfood.R.layout.template_order_accepted);
      sKeys.put("layout/template_order_add_error_content_0", ir.braderix.robinfood.R.layout.template_order_add_error_content);
      sKeys.put("layout/template_order_add_error_title_0", ir.braderix.robinfood.R.layout.template_order_add_error_title);
      sKeys.put("layout/template_order_declined_0", ir.braderix.robinfood.R.layout.template_order_declined);
      sKeys.put("layout/template_order_delivered_0", ir.braderix.robinfood.R.layout.template_order_delivered);
      sKeys.put("layout/template_order_factor_0", ir.braderix.robinfood.R.layout.template_order_factor);
      sKeys.put("layout/template_order_item_0", ir.braderix.robinfood.R.layout.template_order_item);
      sKeys.put("layout/template_order_pending_0", ir.braderix.robinfood.R.layout.template_order_pending);
      sKeys.put("layout/template_order_sent_0", ir.braderix.robinfood.R.layout.template_order_sent);
      sKeys.put("layout/template_place_0", ir.braderix.robinfood.R.layout.template_place);
      sKeys.put("layout/template_product_0", ir.braderix.robinfood.R.layout.template_product);
      sKeys.put("layout/template_profile_address_0", ir.braderix.robinfood.R.layout.template_profile_address);
      sKeys.put("layout/template_select_time_0", ir.braderix.robinfood.R.layout.template_select_time);
      sKeys.put("layout/template_support_archive_0", ir.braderix.robinfood.R.layout.template_support_archive);
      sKeys.put("layout/template_support_detail_0", ir.braderix.robinfood.R.layout.template_support_detail);
      // Last of seventy entries, matching LAYOUT_TEMPLATEWALLET = 70 in the internal id table and
      // the final case of internalGetViewDataBinding1.
      sKeys.put("layout/template_wallet_0", ir.braderix.robinfood.R.layout.template_wallet);
    }
  }
}
