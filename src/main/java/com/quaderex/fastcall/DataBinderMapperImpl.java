/*
 * Resolves the app's layout resource ids to their binding classes and back again. getDataBinder
 * turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag names the same layout, and builds the matching binding around that view.
 * getLayoutId goes the other way, from a root tag string to its R.layout id, and
 * convertBrIdToString turns a binding variable id into its name. Each lookup is a static table
 * filled once in a static initializer. The two nested holder classes are only initialized when
 * getLayoutId or convertBrIdToString first touches them, so plain inflation never builds those
 * maps. Adding a layout means changing a constant, both tables and the switch together.
 */
package com.quaderex.fastcall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.databinding.AddContactActivityBindingImpl;
import com.quaderex.fastcall.databinding.AnswerCallActivityBindingImpl;
import com.quaderex.fastcall.databinding.BindPhoneActivityBindingImpl;
import com.quaderex.fastcall.databinding.CallActivityBindingImpl;
import com.quaderex.fastcall.databinding.CallRecordFragmentBindingImpl;
import com.quaderex.fastcall.databinding.ContactFragmentBindingImpl;
import com.quaderex.fastcall.databinding.ContactItemBindingImpl;
import com.quaderex.fastcall.databinding.DialFragmentBindingImpl;
import com.quaderex.fastcall.databinding.FeedbackActivityBindingImpl;
import com.quaderex.fastcall.databinding.FreeMineFragmentBindingImpl;
import com.quaderex.fastcall.databinding.GenerateCallActivityBindingImpl;
import com.quaderex.fastcall.databinding.GenerateSmsActivityBindingImpl;
import com.quaderex.fastcall.databinding.LoginActivityBindingImpl;
import com.quaderex.fastcall.databinding.MainActivityBindingImpl;
import com.quaderex.fastcall.databinding.MineFragmentBindingImpl;
import com.quaderex.fastcall.databinding.PhoneLoginActivityBindingImpl;
import com.quaderex.fastcall.databinding.PrivacySettingsActivityBindingImpl;
import com.quaderex.fastcall.databinding.RecordItemBindingImpl;
import com.quaderex.fastcall.databinding.RefundActivityBindingImpl;
import com.quaderex.fastcall.databinding.SettingsActivityBindingImpl;
import com.quaderex.fastcall.databinding.ShowCallActivityBindingImpl;
import com.quaderex.fastcall.databinding.ShowSmsActivityBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its binding class. The root view must carry the tag
 * "layout/<name>_0"; my_alert_dialog is a plain view binding and is not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this app". Each constant must stay unique and above
   * 0, and each needs its own case in the switch.
   */
  private static final int LAYOUT_ADDCONTACTACTIVITY = 1;

  private static final int LAYOUT_ANSWERCALLACTIVITY = 2;

  private static final int LAYOUT_BINDPHONEACTIVITY = 3;

  private static final int LAYOUT_CALLACTIVITY = 4;

  private static final int LAYOUT_CALLRECORDFRAGMENT = 5;

  private static final int LAYOUT_CONTACTFRAGMENT = 6;

  private static final int LAYOUT_CONTACTITEM = 7;

  private static final int LAYOUT_DIALFRAGMENT = 8;

  private static final int LAYOUT_FEEDBACKACTIVITY = 9;

  private static final int LAYOUT_FREEMINEFRAGMENT = 10;

  private static final int LAYOUT_GENERATECALLACTIVITY = 11;

  private static final int LAYOUT_GENERATESMSACTIVITY = 12;

  private static final int LAYOUT_LOGINACTIVITY = 13;

  private static final int LAYOUT_MAINACTIVITY = 14;

  private static final int LAYOUT_MINEFRAGMENT = 15;

  private static final int LAYOUT_PHONELOGINACTIVITY = 16;

  private static final int LAYOUT_PRIVACYSETTINGSACTIVITY = 17;

  private static final int LAYOUT_RECORDITEM = 18;

  private static final int LAYOUT_REFUNDACTIVITY = 19;

  private static final int LAYOUT_SETTINGSACTIVITY = 20;

  private static final int LAYOUT_SHOWCALLACTIVITY = 21;

  private static final int LAYOUT_SHOWSMSACTIVITY = 22;

  /**
   * Keyed by R.layout id and valued by the local index above. 22 is the initial capacity, one slot
   * per layout, and the table is only read after the static block has filled it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // For example, the add_contact_activity resource id maps to 1, which selects the first case of
    // the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.add_contact_activity, LAYOUT_ADDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.answer_call_activity, LAYOUT_ANSWERCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.bind_phone_activity, LAYOUT_BINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.call_record_fragment, LAYOUT_CALLRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.dial_fragment, LAYOUT_DIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.free_mine_fragment, LAYOUT_FREEMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.generate_call_activity, LAYOUT_GENERATECALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.generate_sms_activity, LAYOUT_GENERATESMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.phone_login_activity, LAYOUT_PHONELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.privacy_settings_activity, LAYOUT_PRIVACYSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.record_item, LAYOUT_RECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.refund_activity, LAYOUT_REFUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.show_call_activity, LAYOUT_SHOWCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaderex.fastcall.R.layout.show_sms_activity, LAYOUT_SHOWSMSACTIVITY);
  }

  /**
   * Returns null when the id is not one of this app's layouts. For a known id it either returns a
   * binding or throws; it never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      // A missing tag means no binding can be matched to this view, so the call fails with
      // RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<name>_0" for the same layout the id named. If
      // they differ, for instance a root tagged for call_activity passed with the record_item id,
      // the case throws IllegalArgumentException quoting the tag it received instead of building
      // the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCONTACTACTIVITY: {
          if ("layout/add_contact_activity_0".equals(tag)) {
            return new AddContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_contact_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERCALLACTIVITY: {
          if ("layout/answer_call_activity_0".equals(tag)) {
            return new AnswerCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONEACTIVITY: {
          if ("layout/bind_phone_activity_0".equals(tag)) {
            return new BindPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIVITY: {
          if ("layout/call_activity_0".equals(tag)) {
            return new CallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLRECORDFRAGMENT: {
          if ("layout/call_record_fragment_0".equals(tag)) {
            return new CallRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFRAGMENT: {
          if ("layout/contact_fragment_0".equals(tag)) {
            return new ContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
        }
        // contact_item and record_item go through the same tag check as every other layout in this
        // switch.
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALFRAGMENT: {
          if ("layout/dial_fragment_0".equals(tag)) {
            return new DialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEMINEFRAGMENT: {
          if ("layout/free_mine_fragment_0".equals(tag)) {
            return new FreeMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERATECALLACTIVITY: {
          if ("layout/generate_call_activity_0".equals(tag)) {
            return new GenerateCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generate_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERATESMSACTIVITY: {
          if ("layout/generate_sms_activity_0".equals(tag)) {
            return new GenerateSmsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generate_sms_activity is invalid. Received: " + tag);
        }
        // Trace: R.layout.login_activity maps to 13 in the table, so this case runs, and a root
        // tagged "layout/login_activity_0" yields a new LoginActivityBindingImpl wrapping that
        // view.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINACTIVITY: {
          if ("layout/phone_login_activity_0".equals(tag)) {
            return new PhoneLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTINGSACTIVITY: {
          if ("layout/privacy_settings_activity_0".equals(tag)) {
            return new PrivacySettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDITEM: {
          if ("layout/record_item_0".equals(tag)) {
            return new RecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDACTIVITY: {
          if ("layout/refund_activity_0".equals(tag)) {
            return new RefundActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWCALLACTIVITY: {
          if ("layout/show_call_activity_0".equals(tag)) {
            return new ShowCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_call_activity is invalid. Received: " + tag);
        }
        // This is the last of the 22 cases. With every index from 1 to 22 covered, the switch
        // returns or throws for any non-zero index.
        case  LAYOUT_SHOWSMSACTIVITY: {
          if ("layout/show_sms_activity_0".equals(tag)) {
            return new ShowSmsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_sms_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every index the table can yield has a case
    // above that returns or throws.
    return null;
  }

  /**
   * Ignores its arguments and returns null for every layout id. The single-view overload above is
   * the only path in this class that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root, so none binds several root views.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. A null tag returns 0 without touching the lookup, and
   * so does any tag not in the table, such as "layout/main_activity_1".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which fills its map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would otherwise throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id: 13 gives "viewModel" and 0 gives "_all". An id with no
   * entry, such as 5, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for the BR constants. Its seven entries must match the values in
   * BR, or the names reported for variables will be wrong or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is the wildcard id that stands for every property.
      sKeys.put(0, "_all");
      sKeys.put(3, "contact");
      sKeys.put(4, "date");
      sKeys.put(7, "phone");
      sKeys.put(9, "record");
      sKeys.put(12, "subTitle");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Tag-to-id table read by getLayoutId. Its keys must be the same strings the switch in
   * getDataBinder accepts, so that a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 22 up to 32, with a resize threshold of 24, so all 22 entries
     * fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each value is the resource id that getDataBinder expects to receive for a root carrying
      // this tag.
      sKeys.put("layout/add_contact_activity_0", com.quaderex.fastcall.R.layout.add_contact_activity);
      sKeys.put("layout/answer_call_activity_0", com.quaderex.fastcall.R.layout.answer_call_activity);
      sKeys.put("layout/bind_phone_activity_0", com.quaderex.fastcall.R.layout.bind_phone_activity);
      sKeys.put("layout/call_activity_0", com.quaderex.fastcall.R.layout.call_activity);
      sKeys.put("layout/call_record_fragment_0", com.quaderex.fastcall.R.layout.call_record_fragment);
      sKeys.put("layout/contact_fragment_0", com.quaderex.fastcall.R.layout.contact_fragment);
      sKeys.put("layout/contact_item_0", com.quaderex.fastcall.R.layout.contact_item);
      sKeys.put("layout/dial_fragment_0", com.quaderex.fastcall.R.layout.dial_fragment);
      sKeys.put("layout/feedback_activity_0", com.quaderex.fastcall.R.layout.feedback_activity);
      sKeys.put("layout/free_mine_fragment_0", com.quaderex.fastcall.R.layout.free_mine_fragment);
      sKeys.put("layout/generate_call_activity_0", com.quaderex.fastcall.R.layout.generate_call_activity);
      sKeys.put("layout/generate_sms_activity_0", com.quaderex.fastcall.R.layout.generate_sms_activity);
      sKeys.put("layout/login_activity_0", com.quaderex.fastcall.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", com.quaderex.fastcall.R.layout.main_activity);
      sKeys.put("layout/mine_fragment_0", com.quaderex.fastcall.R.layout.mine_fragment);
      sKeys.put("layout/phone_login_activity_0", com.quaderex.fastcall.R.layout.phone_login_activity);
      sKeys.put("layout/privacy_settings_activity_0", com.quaderex.fastcall.R.layout.privacy_settings_activity);
      sKeys.put("layout/record_item_0", com.quaderex.fastcall.R.layout.record_item);
      sKeys.put("layout/refund_activity_0", com.quaderex.fastcall.R.layout.refund_activity);
      sKeys.put("layout/settings_activity_0", com.quaderex.fastcall.R.layout.settings_activity);
      sKeys.put("layout/show_call_activity_0", com.quaderex.fastcall.R.layout.show_call_activity);
      sKeys.put("layout/show_sms_activity_0", com.quaderex.fastcall.R.layout.show_sms_activity);
    }
  }
}
