/*
 * Connects this module's layout resources to their binding classes, and binding variable ids to
 * their names. getDataBinder first turns a layout resource id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view to carry a tag and hands off to one of
 * two switch methods, which check the tag text and construct the matching binding implementation.
 * getLayoutId runs the other way, from a tag string back to the layout resource id, and
 * convertBrIdToString turns a variable id into its name. All three tables are static, filled once
 * by static initializers and only read afterwards, so every instance shares them.
 */
package com.alroren.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.databinding.ActivityMainBindingImpl;
import com.alroren.platform.databinding.BottomMenuBindingImpl;
import com.alroren.platform.databinding.DialogAlarmBindingImpl;
import com.alroren.platform.databinding.DialogAlarmRepeatBindingImpl;
import com.alroren.platform.databinding.DialogAlarmStreamBindingImpl;
import com.alroren.platform.databinding.DiscoveryEventsItemBindingImpl;
import com.alroren.platform.databinding.DiscoveryHeaderMenuBindingImpl;
import com.alroren.platform.databinding.DiscoveryItemBindingImpl;
import com.alroren.platform.databinding.DiscoveryNewsItemBindingImpl;
import com.alroren.platform.databinding.DiscoveryPhotosItemBindingImpl;
import com.alroren.platform.databinding.DiscoveryPodcastItemBindingImpl;
import com.alroren.platform.databinding.DiscoverySingleHeaderBindingImpl;
import com.alroren.platform.databinding.DiscoverySingleItemBindingImpl;
import com.alroren.platform.databinding.DiscoveryStreamItemBindingImpl;
import com.alroren.platform.databinding.FragmentAdSyncBindingImpl;
import com.alroren.platform.databinding.FragmentAddinfoBindingImpl;
import com.alroren.platform.databinding.FragmentAlarmBindingImpl;
import com.alroren.platform.databinding.FragmentCallToActionBindingImpl;
import com.alroren.platform.databinding.FragmentContactBindingImpl;
import com.alroren.platform.databinding.FragmentDiscoveryBindingImpl;
import com.alroren.platform.databinding.FragmentDiscoveryDescriptionBindingImpl;
import com.alroren.platform.databinding.FragmentDiscoverySingleBindingImpl;
import com.alroren.platform.databinding.FragmentForgotBindingImpl;
import com.alroren.platform.databinding.FragmentHomeBindingImpl;
import com.alroren.platform.databinding.FragmentNewsHomeBindingImpl;
import com.alroren.platform.databinding.FragmentNotificationSettingsBindingImpl;
import com.alroren.platform.databinding.FragmentPodcastBindingImpl;
import com.alroren.platform.databinding.FragmentPodcastHomeBindingImpl;
import com.alroren.platform.databinding.FragmentPodcastbottomBindingImpl;
import com.alroren.platform.databinding.FragmentProfileLayoutBindingImpl;
import com.alroren.platform.databinding.FragmentSigninBindingImpl;
import com.alroren.platform.databinding.FragmentSignupBindingImpl;
import com.alroren.platform.databinding.FragmentSplashDialogBindingImpl;
import com.alroren.platform.databinding.FragmentStreamHomeBindingImpl;
import com.alroren.platform.databinding.FragmentStreambottomBindingImpl;
import com.alroren.platform.databinding.FragmentUtilitiesHomeBindingImpl;
import com.alroren.platform.databinding.FragmentWebViewBindingImpl;
import com.alroren.platform.databinding.HorizontalContentRecyclerItemBindingImpl;
import com.alroren.platform.databinding.ItemAddAlarmButtonBindingImpl;
import com.alroren.platform.databinding.ItemAlarmBindingImpl;
import com.alroren.platform.databinding.ItemAlarmFooterBindingImpl;
import com.alroren.platform.databinding.ItemAlarmHeaderBindingImpl;
import com.alroren.platform.databinding.ItemBlankBindingImpl;
import com.alroren.platform.databinding.ItemCallToActionBindingImpl;
import com.alroren.platform.databinding.ItemLoadingBindingImpl;
import com.alroren.platform.databinding.ItemNotificationFooterBindingImpl;
import com.alroren.platform.databinding.ItemNotificationHeaderBindingImpl;
import com.alroren.platform.databinding.ItemNotificationTopicBindingImpl;
import com.alroren.platform.databinding.ItemShowsAdBindingImpl;
import com.alroren.platform.databinding.MainHeaderBindingImpl;
import com.alroren.platform.databinding.PodcastDescriptionBindingImpl;
import com.alroren.platform.databinding.PodcastEpisodeItemBindingImpl;
import com.alroren.platform.databinding.PodcastHeaderBindingImpl;
import com.alroren.platform.databinding.SectionHorizontalItemBindingImpl;
import com.alroren.platform.databinding.SectionNewsMultipleBindingImpl;
import com.alroren.platform.databinding.SectionNewsSingleBindingImpl;
import com.alroren.platform.databinding.SectionPodcastMultipleBindingImpl;
import com.alroren.platform.databinding.SectionPodcastSingleBindingImpl;
import com.alroren.platform.databinding.SectionStreamMultipleBindingImpl;
import com.alroren.platform.databinding.SectionStreamSingleBindingImpl;
import com.alroren.platform.databinding.SectionVerticalItemBindingImpl;
import com.alroren.platform.databinding.VerticalContentRecyclerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps sixty-two layouts to their binding classes and names the androidx base adapters mapper as
 * its single dependency. It keeps no instance state, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, running from 1 to 62 in the alphabetical order of the layout names.
   * Zero is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads any value above 0 as a known layout. The value also picks the switch method: 1 to 50 go
   * to internalGetViewDataBinding0 and 51 upward to internalGetViewDataBinding1, so renumbering a
   * constant moves its case between methods.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMMENU = 2;

  private static final int LAYOUT_DIALOGALARM = 3;

  private static final int LAYOUT_DIALOGALARMREPEAT = 4;

  private static final int LAYOUT_DIALOGALARMSTREAM = 5;

  private static final int LAYOUT_DISCOVERYEVENTSITEM = 6;

  private static final int LAYOUT_DISCOVERYHEADERMENU = 7;

  private static final int LAYOUT_DISCOVERYITEM = 8;

  private static final int LAYOUT_DISCOVERYNEWSITEM = 9;

  private static final int LAYOUT_DISCOVERYPHOTOSITEM = 10;

  private static final int LAYOUT_DISCOVERYPODCASTITEM = 11;

  private static final int LAYOUT_DISCOVERYSINGLEHEADER = 12;

  private static final int LAYOUT_DISCOVERYSINGLEITEM = 13;

  private static final int LAYOUT_DISCOVERYSTREAMITEM = 14;

  private static final int LAYOUT_FRAGMENTADSYNC = 15;

  private static final int LAYOUT_FRAGMENTADDINFO = 16;

  private static final int LAYOUT_FRAGMENTALARM = 17;

  private static final int LAYOUT_FRAGMENTCALLTOACTION = 18;

  private static final int LAYOUT_FRAGMENTCONTACT = 19;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 20;

  private static final int LAYOUT_FRAGMENTDISCOVERYDESCRIPTION = 21;

  private static final int LAYOUT_FRAGMENTDISCOVERYSINGLE = 22;

  private static final int LAYOUT_FRAGMENTFORGOT = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTNEWSHOME = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTPODCAST = 27;

  private static final int LAYOUT_FRAGMENTPODCASTHOME = 28;

  private static final int LAYOUT_FRAGMENTPODCASTBOTTOM = 29;

  private static final int LAYOUT_FRAGMENTPROFILELAYOUT = 30;

  private static final int LAYOUT_FRAGMENTSIGNIN = 31;

  private static final int LAYOUT_FRAGMENTSIGNUP = 32;

  private static final int LAYOUT_FRAGMENTSPLASHDIALOG = 33;

  private static final int LAYOUT_FRAGMENTSTREAMHOME = 34;

  private static final int LAYOUT_FRAGMENTSTREAMBOTTOM = 35;

  private static final int LAYOUT_FRAGMENTUTILITIESHOME = 36;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 37;

  private static final int LAYOUT_HORIZONTALCONTENTRECYCLERITEM = 38;

  private static final int LAYOUT_ITEMADDALARMBUTTON = 39;

  private static final int LAYOUT_ITEMALARM = 40;

  private static final int LAYOUT_ITEMALARMFOOTER = 41;

  private static final int LAYOUT_ITEMALARMHEADER = 42;

  private static final int LAYOUT_ITEMBLANK = 43;

  private static final int LAYOUT_ITEMCALLTOACTION = 44;

  private static final int LAYOUT_ITEMLOADING = 45;

  private static final int LAYOUT_ITEMNOTIFICATIONFOOTER = 46;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 47;

  private static final int LAYOUT_ITEMNOTIFICATIONTOPIC = 48;

  private static final int LAYOUT_ITEMSHOWSAD = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 is 0, so main_header is built by
   * internalGetViewDataBinding0, and its case has to live in that method's switch.
   */
  private static final int LAYOUT_MAINHEADER = 50;

  /**
   * First id of the second group: (51 - 1) / 50 is 1, so podcast_description and every later
   * layout are dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PODCASTDESCRIPTION = 51;

  private static final int LAYOUT_PODCASTEPISODEITEM = 52;

  private static final int LAYOUT_PODCASTHEADER = 53;

  private static final int LAYOUT_SECTIONHORIZONTALITEM = 54;

  private static final int LAYOUT_SECTIONNEWSMULTIPLE = 55;

  private static final int LAYOUT_SECTIONNEWSSINGLE = 56;

  private static final int LAYOUT_SECTIONPODCASTMULTIPLE = 57;

  private static final int LAYOUT_SECTIONPODCASTSINGLE = 58;

  private static final int LAYOUT_SECTIONSTREAMMULTIPLE = 59;

  private static final int LAYOUT_SECTIONSTREAMSINGLE = 60;

  private static final int LAYOUT_SECTIONVERTICALITEM = 61;

  /**
   * Highest id. The bucket formula sends 51 through 100 to the second method. An id of 101 would
   * give (101 - 1) / 50 = 2, which has no case in getDataBinder, so that layout would get null
   * instead of a binding.
   */
  private static final int LAYOUT_VERTICALCONTENTRECYCLERITEM = 62;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the internal ids
   * above; 62 is only the initial capacity. A layout missing from this table reads back as 0 and
   * is treated as having no binding in this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is loaded, before any method can look up a layout. Each R.layout id
    // must appear once, because a second put for the same key would overwrite the first internal
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu, LAYOUT_BOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm, LAYOUT_DIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_repeat, LAYOUT_DIALOGALARMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_stream, LAYOUT_DIALOGALARMSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_events_item, LAYOUT_DISCOVERYEVENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_header_menu, LAYOUT_DISCOVERYHEADERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_item, LAYOUT_DISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_news_item, LAYOUT_DISCOVERYNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_photos_item, LAYOUT_DISCOVERYPHOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_podcast_item, LAYOUT_DISCOVERYPODCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_single_header, LAYOUT_DISCOVERYSINGLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_single_item, LAYOUT_DISCOVERYSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_stream_item, LAYOUT_DISCOVERYSTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_sync, LAYOUT_FRAGMENTADSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addinfo, LAYOUT_FRAGMENTADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_to_action, LAYOUT_FRAGMENTCALLTOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery_description, LAYOUT_FRAGMENTDISCOVERYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery_single, LAYOUT_FRAGMENTDISCOVERYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot, LAYOUT_FRAGMENTFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_home, LAYOUT_FRAGMENTNEWSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_home, LAYOUT_FRAGMENTPODCASTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcastbottom, LAYOUT_FRAGMENTPODCASTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_layout, LAYOUT_FRAGMENTPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_dialog, LAYOUT_FRAGMENTSPLASHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_home, LAYOUT_FRAGMENTSTREAMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streambottom, LAYOUT_FRAGMENTSTREAMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utilities_home, LAYOUT_FRAGMENTUTILITIESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_content_recycler_item, LAYOUT_HORIZONTALCONTENTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_alarm_button, LAYOUT_ITEMADDALARMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_to_action, LAYOUT_ITEMCALLTOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_footer, LAYOUT_ITEMNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_topic, LAYOUT_ITEMNOTIFICATIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_ad, LAYOUT_ITEMSHOWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_description, LAYOUT_PODCASTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_episode_item, LAYOUT_PODCASTEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_header, LAYOUT_PODCASTHEADER);
    // The section layouts take ids 54 through 61, all in the second bucket, so their cases sit in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_horizontal_item, LAYOUT_SECTIONHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_news_multiple, LAYOUT_SECTIONNEWSMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_news_single, LAYOUT_SECTIONNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_podcast_multiple, LAYOUT_SECTIONPODCASTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_podcast_single, LAYOUT_SECTIONPODCASTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stream_multiple, LAYOUT_SECTIONSTREAMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stream_single, LAYOUT_SECTIONSTREAMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_vertical_item, LAYOUT_SECTIONVERTICALITEM);
    // This table must stay in step with the constants and with InnerLayoutIdLookup. A layout whose
    // tag getLayoutId resolves but which is absent here would map back to a resource id that
    // getDataBinder then answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_content_recycler_item, LAYOUT_VERTICALCONTENTRECYCLERITEM);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the exact tag string
   * of its layout, formed as layout/, then the layout name, then _0, and constructs that layout's
   * binding over the given view and component. Any other tag throws IllegalArgumentException
   * naming the layout and the tag received. An id with no case here, such as one from the second
   * group, falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value already looked up by getDataBinder, not an R.layout id. Passing a
    // raw resource id here would match no case and return null.
    switch(internalId) {
      // Trace: getDataBinder(component, view, R.layout.activity_main) looks up 1, computes (1 - 1)
      // / 50 = 0 and lands here. With the tag layout/activity_main_0 it returns a new
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        // equals is called on the literal rather than on tag, so a tag of any type compares false
        // instead of throwing. A tag that is not a String therefore ends in the exception below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the view's tag names another layout or has another form. The message
        // carries the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENU: {
        if ("layout/bottom_menu_0".equals(tag)) {
          return new BottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARM: {
        if ("layout/dialog_alarm_0".equals(tag)) {
          return new DialogAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARMREPEAT: {
        if ("layout/dialog_alarm_repeat_0".equals(tag)) {
          return new DialogAlarmRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarm_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARMSTREAM: {
        if ("layout/dialog_alarm_stream_0".equals(tag)) {
          return new DialogAlarmStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarm_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYEVENTSITEM: {
        if ("layout/discovery_events_item_0".equals(tag)) {
          return new DiscoveryEventsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_events_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYHEADERMENU: {
        if ("layout/discovery_header_menu_0".equals(tag)) {
          return new DiscoveryHeaderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_header_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYITEM: {
        if ("layout/discovery_item_0".equals(tag)) {
          return new DiscoveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYNEWSITEM: {
        if ("layout/discovery_news_item_0".equals(tag)) {
          return new DiscoveryNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYPHOTOSITEM: {
        if ("layout/discovery_photos_item_0".equals(tag)) {
          return new DiscoveryPhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_photos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYPODCASTITEM: {
        if ("layout/discovery_podcast_item_0".equals(tag)) {
          return new DiscoveryPodcastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_podcast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYSINGLEHEADER: {
        if ("layout/discovery_single_header_0".equals(tag)) {
          return new DiscoverySingleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_single_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYSINGLEITEM: {
        if ("layout/discovery_single_item_0".equals(tag)) {
          return new DiscoverySingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYSTREAMITEM: {
        if ("layout/discovery_stream_item_0".equals(tag)) {
          return new DiscoveryStreamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_stream_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADSYNC: {
        if ("layout/fragment_ad_sync_0".equals(tag)) {
          return new FragmentAdSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDINFO: {
        if ("layout/fragment_addinfo_0".equals(tag)) {
          return new FragmentAddinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARM: {
        if ("layout/fragment_alarm_0".equals(tag)) {
          return new FragmentAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLTOACTION: {
        if ("layout/fragment_call_to_action_0".equals(tag)) {
          return new FragmentCallToActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_to_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERYDESCRIPTION: {
        if ("layout/fragment_discovery_description_0".equals(tag)) {
          return new FragmentDiscoveryDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERYSINGLE: {
        if ("layout/fragment_discovery_single_0".equals(tag)) {
          return new FragmentDiscoverySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOT: {
        if ("layout/fragment_forgot_0".equals(tag)) {
          return new FragmentForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot is invalid. Received: " + tag);
      }
      // Trace for a middle id: R.layout.fragment_home maps to 24, (24 - 1) / 50 is 0, and a tag of
      // layout/fragment_home_0 yields a FragmentHomeBindingImpl. The tag
      // layout/fragment_news_home_0 on the same call would throw instead.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSHOME: {
        if ("layout/fragment_news_home_0".equals(tag)) {
          return new FragmentNewsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCAST: {
        if ("layout/fragment_podcast_0".equals(tag)) {
          return new FragmentPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTHOME: {
        if ("layout/fragment_podcast_home_0".equals(tag)) {
          return new FragmentPodcastHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTBOTTOM: {
        if ("layout/fragment_podcastbottom_0".equals(tag)) {
          return new FragmentPodcastbottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcastbottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELAYOUT: {
        if ("layout/fragment_profile_layout_0".equals(tag)) {
          return new FragmentProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHDIALOG: {
        if ("layout/fragment_splash_dialog_0".equals(tag)) {
          return new FragmentSplashDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREAMHOME: {
        if ("layout/fragment_stream_home_0".equals(tag)) {
          return new FragmentStreamHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREAMBOTTOM: {
        if ("layout/fragment_streambottom_0".equals(tag)) {
          return new FragmentStreambottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streambottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUTILITIESHOME: {
        if ("layout/fragment_utilities_home_0".equals(tag)) {
          return new FragmentUtilitiesHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_utilities_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALCONTENTRECYCLERITEM: {
        if ("layout/horizontal_content_recycler_item_0".equals(tag)) {
          return new HorizontalContentRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_content_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDALARMBUTTON: {
        if ("layout/item_add_alarm_button_0".equals(tag)) {
          return new ItemAddAlarmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_alarm_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMFOOTER: {
        if ("layout/item_alarm_footer_0".equals(tag)) {
          return new ItemAlarmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMHEADER: {
        if ("layout/item_alarm_header_0".equals(tag)) {
          return new ItemAlarmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLANK: {
        if ("layout/item_blank_0".equals(tag)) {
          return new ItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLTOACTION: {
        if ("layout/item_call_to_action_0".equals(tag)) {
          return new ItemCallToActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_to_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONFOOTER: {
        if ("layout/item_notification_footer_0".equals(tag)) {
          return new ItemNotificationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONHEADER: {
        if ("layout/item_notification_header_0".equals(tag)) {
          return new ItemNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONTOPIC: {
        if ("layout/item_notification_topic_0".equals(tag)) {
          return new ItemNotificationTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSAD: {
        if ("layout/item_shows_ad_0".equals(tag)) {
          return new ItemShowsAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_ad is invalid. Received: " + tag);
      }
      // Last case this method handles. Ids after 50 are routed to internalGetViewDataBinding1, so
      // a case for them placed here would never be reached from getDataBinder.
      case  LAYOUT_MAINHEADER: {
        if ("layout/main_header_0".equals(tag)) {
          return new MainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
      }
    }
    // Only hit for ids without a case above. getDataBinder returns this result unchanged, so the
    // caller sees null.
    return null;
  }

  /**
   * Same check-then-construct pattern as internalGetViewDataBinding0, covering internal ids 51
   * through 62. Together with the bucket computed in getDataBinder, this keeps each switch to at
   * most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.podcast_description maps to 51 and (51 - 1) / 50 = 1, so getDataBinder
      // calls this method. The tag layout/podcast_description_0 then returns a new
      // PodcastDescriptionBindingImpl.
      case  LAYOUT_PODCASTDESCRIPTION: {
        if ("layout/podcast_description_0".equals(tag)) {
          return new PodcastDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_description is invalid. Received: " + tag);
      }
      case  LAYOUT_PODCASTEPISODEITEM: {
        if ("layout/podcast_episode_item_0".equals(tag)) {
          return new PodcastEpisodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_episode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PODCASTHEADER: {
        if ("layout/podcast_header_0".equals(tag)) {
          return new PodcastHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHORIZONTALITEM: {
        if ("layout/section_horizontal_item_0".equals(tag)) {
          return new SectionHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONNEWSMULTIPLE: {
        if ("layout/section_news_multiple_0".equals(tag)) {
          return new SectionNewsMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_news_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONNEWSSINGLE: {
        if ("layout/section_news_single_0".equals(tag)) {
          return new SectionNewsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_news_single is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPODCASTMULTIPLE: {
        if ("layout/section_podcast_multiple_0".equals(tag)) {
          return new SectionPodcastMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_podcast_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPODCASTSINGLE: {
        if ("layout/section_podcast_single_0".equals(tag)) {
          return new SectionPodcastSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_podcast_single is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSTREAMMULTIPLE: {
        if ("layout/section_stream_multiple_0".equals(tag)) {
          return new SectionStreamMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_stream_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSTREAMSINGLE: {
        if ("layout/section_stream_single_0".equals(tag)) {
          return new SectionStreamSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_stream_single is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONVERTICALITEM: {
        if ("layout/section_vertical_item_0".equals(tag)) {
          return new SectionVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_vertical_item is invalid. Received: " + tag);
      }
      // Highest id, 62: (62 - 1) / 50 = 1 still lands in this method. A wrong tag throws here just
      // as in the first method.
      case  LAYOUT_VERTICALCONTENTRECYCLERITEM: {
        if ("layout/vertical_content_recycler_item_0".equals(tag)) {
          return new VerticalContentRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_content_recycler_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids 1 through 50 or any other value without a case in this switch.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of the mapped layouts. The lookup comes first, so for an unknown layout the view's tag
   * is never read. For a known layout, a null tag throws RuntimeException and a non-matching tag
   * throws IllegalArgumentException from the switch methods. Because every id from 1 to 62 has a
   * case, null here means only an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id not put in the static block gives 0 here, skips the whole branch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be mapped. It carries the layout/..._0
      // string that the switch methods compare against.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a miss, since each switch case needs the tag to
      // match its layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in bucket 0 and 51 to 100 in bucket 1. Subtracting 1
      // first keeps 50 in bucket 0; without it, 50 / 50 would be 1, and main_header would be sent
      // to the second method and come back null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and for any internal id whose bucket has
    // no case.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for null or empty
   * input, for unknown layouts, and for known ones too. For a known layout it only checks that the
   * first view has a tag, throwing RuntimeException if not, and constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, because views[0] on an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout whose first view lacks a tag is an
      // error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here with null.
    return null;
  }

  /**
   * Maps a tag string of the form layout/..._0 back to its R.layout id, the reverse of the tag
   * check in the switch methods. Null and unknown tags both give 0, so 0 means no match. Example:
   * layout/item_alarm_0 returns R.layout.item_alarm, and passing that id to getDataBinder yields
   * internal id 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and simply miss. Returning early gives the same 0 without
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs its static initializer, so the map is built
    // on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, so ids outside 0 to 40 give null rather than an exception. Example: 14
   * gives item and 37 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here loads the holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one fresh instance of the androidx base adapters
   * mapper; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, and
    // importing it here would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, indexed by id. As a nested static class it is initialized
   * on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 41 entries with ids 0 through 40 and no gaps; 41 is the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 maps to _all, ahead of the alphabetical run that starts at 1 with alarms.
      sKeys.put(0, "_all");
      sKeys.put(1, "alarms");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "buffering");
      sKeys.put(4, "discovery");
      sKeys.put(5, "discoveryViewModel");
      sKeys.put(6, "duration");
      sKeys.put(7, "editAlarm");
      sKeys.put(8, "enabled");
      sKeys.put(9, "episode");
      sKeys.put(10, "events");
      sKeys.put(11, "feedId");
      sKeys.put(12, "homeViewModel");
      sKeys.put(13, "isStream");
      sKeys.put(14, "item");
      sKeys.put(15, "newAlarm");
      sKeys.put(16, "news");
      sKeys.put(17, "newsHomeViewModel");
      sKeys.put(18, "newsSectionTitle");
      sKeys.put(19, "offline");
      sKeys.put(20, "photos");
      sKeys.put(21, "playing");
      sKeys.put(22, "podcast");
      sKeys.put(23, "podcastHomeViewModel");
      sKeys.put(24, "podcastSectionTitle");
      sKeys.put(25, "podcastTitle");
      sKeys.put(26, "podcastViewModel");
      sKeys.put(27, "position");
      sKeys.put(28, "selected");
      sKeys.put(29, "splashViewModel");
      sKeys.put(30, "story");
      sKeys.put(31, "stream");
      sKeys.put(32, "streamHomeViewModel");
      sKeys.put(33, "streamSectionTitle");
      sKeys.put(34, "textColor");
      sKeys.put(35, "title");
      sKeys.put(36, "unselected");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewModelMain");
      sKeys.put(39, "viewModelWeb");
      sKeys.put(40, "visible");
    }
  }

  /**
   * Holder for the reverse table from tag strings to R.layout ids, loaded only when getLayoutId
   * first reads sKeys. It covers the same 62 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is
   * the same string the switch methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 62 is the initial capacity, equal to the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must match the literal in the corresponding switch case exactly. A key that
      // differs would let getLayoutId resolve a tag that getDataBinder then rejects, or miss one
      // it accepts.
      sKeys.put("layout/activity_main_0", com.alroren.platform.R.layout.activity_main);
      sKeys.put("layout/bottom_menu_0", com.alroren.platform.R.layout.bottom_menu);
      sKeys.put("layout/dialog_alarm_0", com.alroren.platform.R.layout.dialog_alarm);
      sKeys.put("layout/dialog_alarm_repeat_0", com.alroren.platform.R.layout.dialog_alarm_repeat);
      sKeys.put("layout/dialog_alarm_stream_0", com.alroren.platform.R.layout.dialog_alarm_stream);
      sKeys.put("layout/discovery_events_item_0", com.alroren.platform.R.layout.discovery_events_item);
      sKeys.put("layout/discovery_header_menu_0", com.alroren.platform.R.layout.discovery_header_menu);
      sKeys.put("layout/discovery_item_0", com.alroren.platform.R.layout.discovery_item);
      sKeys.put("layout/discovery_news_item_0", com.alroren.platform.R.layout.discovery_news_item);
      sKeys.put("layout/discovery_photos_item_0", com.alroren.platform.R.layout.discovery_photos_item);
      sKeys.put("layout/discovery_podcast_item_0", com.alroren.platform.R.layout.discovery_podcast_item);
      sKeys.put("layout/discovery_single_header_0", com.alroren.platform.R.layout.discovery_single_header);
      sKeys.put("layout/discovery_single_item_0", com.alroren.platform.R.layout.discovery_single_item);
      sKeys.put("layout/discovery_stream_item_0", com.alroren.platform.R.layout.discovery_stream_item);
      sKeys.put("layout/fragment_ad_sync_0", com.alroren.platform.R.layout.fragment_ad_sync);
      sKeys.put("layout/fragment_addinfo_0", com.alroren.platform.R.layout.fragment_addinfo);
      sKeys.put("layout/fragment_alarm_0", com.alroren.platform.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_call_to_action_0", com.alroren.platform.R.layout.fragment_call_to_action);
      sKeys.put("layout/fragment_contact_0", com.alroren.platform.R.layout.fragment_contact);
      sKeys.put("layout/fragment_discovery_0", com.alroren.platform.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_discovery_description_0", com.alroren.platform.R.layout.fragment_discovery_description);
      sKeys.put("layout/fragment_discovery_single_0", com.alroren.platform.R.layout.fragment_discovery_single);
      sKeys.put("layout/fragment_forgot_0", com.alroren.platform.R.layout.fragment_forgot);
      sKeys.put("layout/fragment_home_0", com.alroren.platform.R.layout.fragment_home);
      sKeys.put("layout/fragment_news_home_0", com.alroren.platform.R.layout.fragment_news_home);
      sKeys.put("layout/fragment_notification_settings_0", com.alroren.platform.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_podcast_0", com.alroren.platform.R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_home_0", com.alroren.platform.R.layout.fragment_podcast_home);
      sKeys.put("layout/fragment_podcastbottom_0", com.alroren.platform.R.layout.fragment_podcastbottom);
      sKeys.put("layout/fragment_profile_layout_0", com.alroren.platform.R.layout.fragment_profile_layout);
      sKeys.put("layout/fragment_signin_0", com.alroren.platform.R.layout.fragment_signin);
      sKeys.put("layout/fragment_signup_0", com.alroren.platform.R.layout.fragment_signup);
      sKeys.put("layout/fragment_splash_dialog_0", com.alroren.platform.R.layout.fragment_splash_dialog);
      sKeys.put("layout/fragment_stream_home_0", com.alroren.platform.R.layout.fragment_stream_home);
      sKeys.put("layout/fragment_streambottom_0", com.alroren.platform.R.layout.fragment_streambottom);
      sKeys.put("layout/fragment_utilities_home_0", com.alroren.platform.R.layout.fragment_utilities_home);
      sKeys.put("layout/fragment_web_view_0", com.alroren.platform.R.layout.fragment_web_view);
      sKeys.put("layout/horizontal_content_recycler_item_0", com.alroren.platform.R.layout.horizontal_content_recycler_item);
      sKeys.put("layout/item_add_alarm_button_0", com.alroren.platform.R.layout.item_add_alarm_button);
      sKeys.put("layout/item_alarm_0", com.alroren.platform.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_footer_0", com.alroren.platform.R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", com.alroren.platform.R.layout.item_alarm_header);
      sKeys.put("layout/item_blank_0", com.alroren.platform.R.layout.item_blank);
      sKeys.put("layout/item_call_to_action_0", com.alroren.platform.R.layout.item_call_to_action);
      sKeys.put("layout/item_loading_0", com.alroren.platform.R.layout.item_loading);
      sKeys.put("layout/item_notification_footer_0", com.alroren.platform.R.layout.item_notification_footer);
      sKeys.put("layout/item_notification_header_0", com.alroren.platform.R.layout.item_notification_header);
      sKeys.put("layout/item_notification_topic_0", com.alroren.platform.R.layout.item_notification_topic);
      sKeys.put("layout/item_shows_ad_0", com.alroren.platform.R.layout.item_shows_ad);
      sKeys.put("layout/main_header_0", com.alroren.platform.R.layout.main_header);
      sKeys.put("layout/podcast_description_0", com.alroren.platform.R.layout.podcast_description);
      sKeys.put("layout/podcast_episode_item_0", com.alroren.platform.R.layout.podcast_episode_item);
      sKeys.put("layout/podcast_header_0", com.alroren.platform.R.layout.podcast_header);
      sKeys.put("layout/section_horizontal_item_0", com.alroren.platform.R.layout.section_horizontal_item);
      sKeys.put("layout/section_news_multiple_0", com.alroren.platform.R.layout.section_news_multiple);
      sKeys.put("layout/section_news_single_0", com.alroren.platform.R.layout.section_news_single);
      sKeys.put("layout/section_podcast_multiple_0", com.alroren.platform.R.layout.section_podcast_multiple);
      sKeys.put("layout/section_podcast_single_0", com.alroren.platform.R.layout.section_podcast_single);
      sKeys.put("layout/section_stream_multiple_0", com.alroren.platform.R.layout.section_stream_multiple);
      sKeys.put("layout/section_stream_single_0", com.alroren.platform.R.layout.section_stream_single);
      sKeys.put("layout/section_vertical_item_0", com.alroren.platform.R.layout.section_vertical_item);
      // Last entry. Whenever a layout is added, this table needs an entry alongside the other two,
      // or that layout resolves in one direction only.
      sKeys.put("layout/vertical_content_recycler_item_0", com.alroren.platform.R.layout.vertical_content_recycler_item);
    }
  }
}
