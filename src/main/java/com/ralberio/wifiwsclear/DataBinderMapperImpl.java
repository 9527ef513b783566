/*
 * Maps Android layout resource ids and root-view tag strings to the concrete ViewDataBinding
 * classes for this app's layouts. A static SparseIntArray turns each R.layout id into a local
 * constant from 1 to 25. getDataBinder switches on that constant, checks that the root view's tag
 * equals the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes
 * the other way, from tag to R.layout id, through a nested holder map, and convertBrIdToString
 * turns BR ids 0 to 2 into their names. The local constants, the lookup table, the switch cases
 * and the holder map must all list the same 25 layouts.
 */
package com.ralberio.wifiwsclear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.databinding.ActivityMainBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityPrivacyPolicyBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityRepetitionBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityRocketBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityRouterDeviceBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivitySplashBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityWifiCheckBindingImpl;
import com.ralberio.wifiwsclear.databinding.ActivityWifiSpeedBindingImpl;
import com.ralberio.wifiwsclear.databinding.DialogConnectWifiBindingImpl;
import com.ralberio.wifiwsclear.databinding.DialogGpsBindingImpl;
import com.ralberio.wifiwsclear.databinding.DialogPrivacyPolicyBindingImpl;
import com.ralberio.wifiwsclear.databinding.FragmentHomeBindingImpl;
import com.ralberio.wifiwsclear.databinding.FragmentToolBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemChildOptimizeBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemFlagSuccessBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemListFileBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemListImgVideoBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemOptimizeBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemPingBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemRepetitionContentBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemRepetitionHeaderBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemSecurityBindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemTool1BindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemTool2BindingImpl;
import com.ralberio.wifiwsclear.databinding.ItemWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four entries kept in step: a constant below, a put in the static block, a case
 * in getDataBinder and a tag in InnerLayoutIdLookup. If one is missing, that layout either gets no
 * binding or gets a tag error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 2;

  private static final int LAYOUT_ACTIVITYREPETITION = 3;

  private static final int LAYOUT_ACTIVITYROCKET = 4;

  private static final int LAYOUT_ACTIVITYROUTERDEVICE = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYWIFICHECK = 7;

  private static final int LAYOUT_ACTIVITYWIFISPEED = 8;

  private static final int LAYOUT_DIALOGCONNECTWIFI = 9;

  private static final int LAYOUT_DIALOGGPS = 10;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTTOOL = 13;

  private static final int LAYOUT_ITEMCHILDOPTIMIZE = 14;

  private static final int LAYOUT_ITEMFLAGSUCCESS = 15;

  private static final int LAYOUT_ITEMLISTFILE = 16;

  private static final int LAYOUT_ITEMLISTIMGVIDEO = 17;

  private static final int LAYOUT_ITEMOPTIMIZE = 18;

  private static final int LAYOUT_ITEMPING = 19;

  private static final int LAYOUT_ITEMREPETITIONCONTENT = 20;

  private static final int LAYOUT_ITEMREPETITIONHEADER = 21;

  private static final int LAYOUT_ITEMSECURITY = 22;

  private static final int LAYOUT_ITEMTOOL1 = 23;

  private static final int LAYOUT_ITEMTOOL2 = 24;

  private static final int LAYOUT_ITEMWIFI = 25;

  /**
   * Keyed by R.layout id, with a local constant as the value. The initial capacity of 25 matches
   * the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repetition, LAYOUT_ACTIVITYREPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rocket, LAYOUT_ACTIVITYROCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_device, LAYOUT_ACTIVITYROUTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_check, LAYOUT_ACTIVITYWIFICHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_speed, LAYOUT_ACTIVITYWIFISPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_wifi, LAYOUT_DIALOGCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, LAYOUT_DIALOGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_optimize, LAYOUT_ITEMCHILDOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flag_success, LAYOUT_ITEMFLAGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optimize, LAYOUT_ITEMOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ping, LAYOUT_ITEMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repetition_content, LAYOUT_ITEMREPETITIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repetition_header, LAYOUT_ITEMREPETITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security, LAYOUT_ITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool1, LAYOUT_ITEMTOOL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool2, LAYOUT_ITEMTOOL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
  }

  /**
   * Returns null when layoutId is not in the table. Throws RuntimeException when the root view has
   * no tag, and IllegalArgumentException when the tag is not the expected string. Example:
   * R.layout.item_ping maps to 19, the tag must equal "layout/item_ping_0", and the result is a
   * new ItemPingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put gives 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so views from other layouts never throw in this
    // method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any binding class is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 25 constants has a case, and every case either returns or throws. The return
      // null below is only reached for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal keeps this null-safe and means a tag that is not a
          // String fails the match. Only the "_0" variant of each layout is accepted. Any other
          // tag falls through to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPETITION: {
          if ("layout/activity_repetition_0".equals(tag)) {
            return new ActivityRepetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repetition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROCKET: {
          if ("layout/activity_rocket_0".equals(tag)) {
            return new ActivityRocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rocket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTERDEVICE: {
          if ("layout/activity_router_device_0".equals(tag)) {
            return new ActivityRouterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICHECK: {
          if ("layout/activity_wifi_check_0".equals(tag)) {
            return new ActivityWifiCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISPEED: {
          if ("layout/activity_wifi_speed_0".equals(tag)) {
            return new ActivityWifiSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTWIFI: {
          if ("layout/dialog_connect_wifi_0".equals(tag)) {
            return new DialogConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGPS: {
          if ("layout/dialog_gps_0".equals(tag)) {
            return new DialogGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOPTIMIZE: {
          if ("layout/item_child_optimize_0".equals(tag)) {
            return new ItemChildOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAGSUCCESS: {
          if ("layout/item_flag_success_0".equals(tag)) {
            return new ItemFlagSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flag_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if ("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMGVIDEO: {
          if ("layout/item_list_img_video_0".equals(tag)) {
            return new ItemListImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMIZE: {
          if ("layout/item_optimize_0".equals(tag)) {
            return new ItemOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPING: {
          if ("layout/item_ping_0".equals(tag)) {
            return new ItemPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPETITIONCONTENT: {
          if ("layout/item_repetition_content_0".equals(tag)) {
            return new ItemRepetitionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repetition_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPETITIONHEADER: {
          if ("layout/item_repetition_header_0".equals(tag)) {
            return new ItemRepetitionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repetition_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITY: {
          if ("layout/item_security_0".equals(tag)) {
            return new ItemSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL1: {
          if ("layout/item_tool1_0".equals(tag)) {
            return new ItemTool1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL2: {
          if ("layout/item_tool2_0".equals(tag)) {
            return new ItemTool2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFI: {
          if ("layout/item_wifi_0".equals(tag)) {
            return new ItemWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Handles several root views at once. It returns null for a null or empty array, and for any
   * layout id. For a known layout it still throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Both a null tag and an unknown tag give 0.
   * Example: "layout/fragment_tool_0" gives R.layout.fragment_tool.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of the holder class, which triggers its static block and
    // fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer; unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 2 give "_all", "data" and "vm", matching the constants in BR. Any other id gives
   * null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. The result holds the base-adapters
   * mapper from androidx data binding and the mapper from com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class. Its static map is built only when convertBrIdToString first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * A holder class, built on the first getLayoutId call. Its keys must be exactly the tag literals
   * tested in getDataBinder, or a tag that binds correctly there would give 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each entry is the inverse of one case in getDataBinder. It maps the tag that case accepts
      // back to the same R.layout id that the static lookup table maps to that case's constant.
      sKeys.put("layout/activity_main_0", com.ralberio.wifiwsclear.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.ralberio.wifiwsclear.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_repetition_0", com.ralberio.wifiwsclear.R.layout.activity_repetition);
      sKeys.put("layout/activity_rocket_0", com.ralberio.wifiwsclear.R.layout.activity_rocket);
      sKeys.put("layout/activity_router_device_0", com.ralberio.wifiwsclear.R.layout.activity_router_device);
      sKeys.put("layout/activity_splash_0", com.ralberio.wifiwsclear.R.layout.activity_splash);
      sKeys.put("layout/activity_wifi_check_0", com.ralberio.wifiwsclear.R.layout.activity_wifi_check);
      sKeys.put("layout/activity_wifi_speed_0", com.ralberio.wifiwsclear.R.layout.activity_wifi_speed);
      sKeys.put("layout/dialog_connect_wifi_0", com.ralberio.wifiwsclear.R.layout.dialog_connect_wifi);
      sKeys.put("layout/dialog_gps_0", com.ralberio.wifiwsclear.R.layout.dialog_gps);
      sKeys.put("layout/dialog_privacy_policy_0", com.ralberio.wifiwsclear.R.layout.dialog_privacy_policy);
      sKeys.put("layout/fragment_home_0", com.ralberio.wifiwsclear.R.layout.fragment_home);
      sKeys.put("layout/fragment_tool_0", com.ralberio.wifiwsclear.R.layout.fragment_tool);
      sKeys.put("layout/item_child_optimize_0", com.ralberio.wifiwsclear.R.layout.item_child_optimize);
      sKeys.put("layout/item_flag_success_0", com.ralberio.wifiwsclear.R.layout.item_flag_success);
      sKeys.put("layout/item_list_file_0", com.ralberio.wifiwsclear.R.layout.item_list_file);
      sKeys.put("layout/item_list_img_video_0", com.ralberio.wifiwsclear.R.layout.item_list_img_video);
      sKeys.put("layout/item_optimize_0", com.ralberio.wifiwsclear.R.layout.item_optimize);
      sKeys.put("layout/item_ping_0", com.ralberio.wifiwsclear.R.layout.item_ping);
      sKeys.put("layout/item_repetition_content_0", com.ralberio.wifiwsclear.R.layout.item_repetition_content);
      sKeys.put("layout/item_repetition_header_0", com.ralberio.wifiwsclear.R.layout.item_repetition_header);
      sKeys.put("layout/item_security_0", com.ralberio.wifiwsclear.R.layout.item_security);
      sKeys.put("layout/item_tool1_0", com.ralberio.wifiwsclear.R.layout.item_tool1);
      sKeys.put("layout/item_tool2_0", com.ralberio.wifiwsclear.R.layout.item_tool2);
      sKeys.put("layout/item_wifi_0", com.ralberio.wifiwsclear.R.layout.item_wifi);
    }
  }
}
