/*
 * Turns a layout's root view into its binding object and translates between layout resource ids,
 * view tag strings and binding variable ids. getDataBinder first narrows a layout resource id to a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root
 * view's tag and constructs the matching BindingImpl class. getLayoutId goes the other way, from a
 * tag string to a layout resource id, and convertBrIdToString turns a BR id into its variable
 * name. All three tables are static and filled once, and the two nested holder classes build
 * theirs only when first read.
 */
package com.github.gallevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.databinding.ActivityChangePasswordBindingImpl;
import com.github.gallevik.databinding.ActivityCheckEmailBindingImpl;
import com.github.gallevik.databinding.ActivityLoginBindingImpl;
import com.github.gallevik.databinding.ActivityMainScreenBindingImpl;
import com.github.gallevik.databinding.ActivityMessageBindingImpl;
import com.github.gallevik.databinding.ActivityOtherHollowBindingImpl;
import com.github.gallevik.databinding.ActivityPostDetailBindingImpl;
import com.github.gallevik.databinding.ActivityRecaptchaBindingImpl;
import com.github.gallevik.databinding.ActivityRegisterBindingImpl;
import com.github.gallevik.databinding.ActivitySearchBindingImpl;
import com.github.gallevik.databinding.ActivitySendPostBindingImpl;
import com.github.gallevik.databinding.ActivitySettingsBindingImpl;
import com.github.gallevik.databinding.ActivityWelcomeBindingImpl;
import com.github.gallevik.databinding.CardAnnouncementBindingImpl;
import com.github.gallevik.databinding.CardDeviceBindingImpl;
import com.github.gallevik.databinding.CardPostBindingImpl;
import com.github.gallevik.databinding.CardPostDetailBindingImpl;
import com.github.gallevik.databinding.CardReplyBindingImpl;
import com.github.gallevik.databinding.CardSimpleReplyBindingImpl;
import com.github.gallevik.databinding.FragmentDeviceListBindingImpl;
import com.github.gallevik.databinding.FragmentDraftEditBindingImpl;
import com.github.gallevik.databinding.FragmentMessageBindingImpl;
import com.github.gallevik.databinding.FragmentPostDetailBindingImpl;
import com.github.gallevik.databinding.FragmentPreferencesBindingImpl;
import com.github.gallevik.databinding.FragmentSettingsBindingImpl;
import com.github.gallevik.databinding.FragmentTimelineBindingImpl;
import com.github.gallevik.databinding.MessageItemBindingImpl;
import com.github.gallevik.databinding.RecycleBottomBindingImpl;
import com.github.gallevik.databinding.SearchTopBindingImpl;
import com.github.gallevik.databinding.VoteOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and keeps no instance state, so every instance answers
 * the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 with no gaps or repeats. 0 is left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a missing key. A repeated value would not compile
   * as a switch label, and a 0 would make that layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHECKEMAIL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAINSCREEN = 4;

  private static final int LAYOUT_ACTIVITYMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYOTHERHOLLOW = 6;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYRECAPTCHA = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSENDPOST = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYWELCOME = 13;

  private static final int LAYOUT_CARDANNOUNCEMENT = 14;

  private static final int LAYOUT_CARDDEVICE = 15;

  private static final int LAYOUT_CARDPOST = 16;

  private static final int LAYOUT_CARDPOSTDETAIL = 17;

  private static final int LAYOUT_CARDREPLY = 18;

  private static final int LAYOUT_CARDSIMPLEREPLY = 19;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 20;

  private static final int LAYOUT_FRAGMENTDRAFTEDIT = 21;

  private static final int LAYOUT_FRAGMENTMESSAGE = 22;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 24;

  private static final int LAYOUT_FRAGMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTTIMELINE = 26;

  private static final int LAYOUT_MESSAGEITEM = 27;

  private static final int LAYOUT_RECYCLEBOTTOM = 28;

  private static final int LAYOUT_SEARCHTOP = 29;

  private static final int LAYOUT_VOTEOPTIONITEM = 30;

  /**
   * Maps each R.layout resource id to one of the local ids above, with room for the 30 entries put
   * in the static block below. Java runs static initializers in textual order, so this field is
   * assigned before that block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Missing the put here makes
    // getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_email, LAYOUT_ACTIVITYCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_screen, LAYOUT_ACTIVITYMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_hollow, LAYOUT_ACTIVITYOTHERHOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recaptcha, LAYOUT_ACTIVITYRECAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_post, LAYOUT_ACTIVITYSENDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_announcement, LAYOUT_CARDANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_device, LAYOUT_CARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_post, LAYOUT_CARDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_post_detail, LAYOUT_CARDPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_reply, LAYOUT_CARDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_simple_reply, LAYOUT_CARDSIMPLEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft_edit, LAYOUT_FRAGMENTDRAFTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_bottom, LAYOUT_RECYCLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_top, LAYOUT_SEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vote_option_item, LAYOUT_VOTEOPTIONITEM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.card_post gives
   * local id 16, so the switch reaches LAYOUT_CARDPOST. A tag of layout/card_post_0 then yields a
   * new CardPostBindingImpl(component, view), while a tag of layout/card_post_1 throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not one of the 30 registered resource ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and fall through to the null at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view from an unknown layout may carry
      // any tag or none.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag fails hard with a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the lookup only yields local ids 1 to
      // 30, so a known layout never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal with the Object tag means a tag of another type just
          // fails to match. Only this exact string, ending in _0, is accepted.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message carries both the expected layout name and the received tag, so a mismatch
          // can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKEMAIL: {
          if ("layout/activity_check_email_0".equals(tag)) {
            return new ActivityCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSCREEN: {
          if ("layout/activity_main_screen_0".equals(tag)) {
            return new ActivityMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERHOLLOW: {
          if ("layout/activity_other_hollow_0".equals(tag)) {
            return new ActivityOtherHollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_hollow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECAPTCHA: {
          if ("layout/activity_recaptcha_0".equals(tag)) {
            return new ActivityRecaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recaptcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDPOST: {
          if ("layout/activity_send_post_0".equals(tag)) {
            return new ActivitySendPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDANNOUNCEMENT: {
          if ("layout/card_announcement_0".equals(tag)) {
            return new CardAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDEVICE: {
          if ("layout/card_device_0".equals(tag)) {
            return new CardDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_device is invalid. Received: " + tag);
        }
        // As in every case, this tag string must stay equal to the card_post key in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree about this layout.
        case  LAYOUT_CARDPOST: {
          if ("layout/card_post_0".equals(tag)) {
            return new CardPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_post is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPOSTDETAIL: {
          if ("layout/card_post_detail_0".equals(tag)) {
            return new CardPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDREPLY: {
          if ("layout/card_reply_0".equals(tag)) {
            return new CardReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSIMPLEREPLY: {
          if ("layout/card_simple_reply_0".equals(tag)) {
            return new CardSimpleReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_simple_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTEDIT: {
          if ("layout/fragment_draft_edit_0".equals(tag)) {
            return new FragmentDraftEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAIL: {
          if ("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            return new FragmentPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_timeline_0".equals(tag)) {
            return new FragmentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEBOTTOM: {
          if ("layout/recycle_bottom_0".equals(tag)) {
            return new RecycleBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTOP: {
          if ("layout/search_top_0".equals(tag)) {
            return new SearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VOTEOPTIONITEM: {
          if ("layout/vote_option_item_0".equals(tag)) {
            return new VoteOptionItemBindingImpl(component, view);
          }
          // The last case throws on a wrong tag like the others. There is no default branch, since
          // no other local id can come out of the lookup.
          throw new IllegalArgumentException("The tag for vote_option_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant taking an array of views. Every path ends in null or an exception, and for a known
   * layout the only check is that the first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing it below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so 0 again means the layout is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements are never read, so their tags may be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id, for example layout/card_post_0 to
   * R.layout.card_post. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup and, on a first call, the building of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id: 4 gives post and 0 gives _all. Ids outside 0 to 7 give
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one freshly created mapper from the base adapters
   * library and nothing else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when sKeys is first read, on the first convertBrIdToString
   * call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight ids declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Ids and names here mirror the constants in BR one to one. A BR constant added without an
      // entry here makes convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "announcement");
      sKeys.put(2, "device");
      sKeys.put(3, "message");
      sKeys.put(4, "post");
      sKeys.put(5, "reply");
      sKeys.put(6, "vm");
      sKeys.put(7, "vote");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on the first getLayoutId call that passes a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries, one per layout, keyed by the same tag strings that getDataBinder compares
     * against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is layout/ plus the layout name plus _0, and each value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into a local id. A tag can therefore round-trip through
      // getLayoutId into the switch in getDataBinder.
      sKeys.put("layout/activity_change_password_0", com.github.gallevik.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_email_0", com.github.gallevik.R.layout.activity_check_email);
      sKeys.put("layout/activity_login_0", com.github.gallevik.R.layout.activity_login);
      sKeys.put("layout/activity_main_screen_0", com.github.gallevik.R.layout.activity_main_screen);
      sKeys.put("layout/activity_message_0", com.github.gallevik.R.layout.activity_message);
      sKeys.put("layout/activity_other_hollow_0", com.github.gallevik.R.layout.activity_other_hollow);
      sKeys.put("layout/activity_post_detail_0", com.github.gallevik.R.layout.activity_post_detail);
      sKeys.put("layout/activity_recaptcha_0", com.github.gallevik.R.layout.activity_recaptcha);
      sKeys.put("layout/activity_register_0", com.github.gallevik.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.github.gallevik.R.layout.activity_search);
      sKeys.put("layout/activity_send_post_0", com.github.gallevik.R.layout.activity_send_post);
      sKeys.put("layout/activity_settings_0", com.github.gallevik.R.layout.activity_settings);
      sKeys.put("layout/activity_welcome_0", com.github.gallevik.R.layout.activity_welcome);
      sKeys.put("layout/card_announcement_0", com.github.gallevik.R.layout.card_announcement);
      sKeys.put("layout/card_device_0", com.github.gallevik.R.layout.card_device);
      sKeys.put("layout/card_post_0", com.github.gallevik.R.layout.card_post);
      sKeys.put("layout/card_post_detail_0", com.github.gallevik.R.layout.card_post_detail);
      sKeys.put("layout/card_reply_0", com.github.gallevik.R.layout.card_reply);
      sKeys.put("layout/card_simple_reply_0", com.github.gallevik.R.layout.card_simple_reply);
      sKeys.put("layout/fragment_device_list_0", com.github.gallevik.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_draft_edit_0", com.github.gallevik.R.layout.fragment_draft_edit);
      sKeys.put("layout/fragment_message_0", com.github.gallevik.R.layout.fragment_message);
      sKeys.put("layout/fragment_post_detail_0", com.github.gallevik.R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_preferences_0", com.github.gallevik.R.layout.fragment_preferences);
      sKeys.put("layout/fragment_settings_0", com.github.gallevik.R.layout.fragment_settings);
      sKeys.put("layout/fragment_timeline_0", com.github.gallevik.R.layout.fragment_timeline);
      sKeys.put("layout/message_item_0", com.github.gallevik.R.layout.message_item);
      sKeys.put("layout/recycle_bottom_0", com.github.gallevik.R.layout.recycle_bottom);
      sKeys.put("layout/search_top_0", com.github.gallevik.R.layout.search_top);
      sKeys.put("layout/vote_option_item_0", com.github.gallevik.R.layout.vote_option_item);
    }
  }
}
