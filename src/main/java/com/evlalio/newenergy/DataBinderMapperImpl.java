/*
 * Finds binding classes by name at run time: getDataBinder checks the root's tag and builds the
 * class by reflection, and getLayoutId turns a tag back into an R.layout id. Both derive the class
 * name through implClassName, so a layout binds only if that class exists.
 */
package com.evlalio.newenergy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.Locale;

/**
 * Maps a layout to its hand-written binding class. A layout named a_b_c is bound by
 * com.evlalio.newenergy.databinding.ABCBindingImpl, and its root carries the tag
 * "layout/a_b_c_0", as a data-binding build would generate them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String TAG_PREFIX = "layout/";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    String name = view.getResources().getResourceEntryName(layoutId);
    // A root whose tag doesn't match the layout, such as one inflated without binding, is refused.
    if (!(TAG_PREFIX + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      Constructor<?> constructor = Class.forName(implClassName(name))
          .getConstructor(DataBindingComponent.class, View.class);
      return (ViewDataBinding) constructor.newInstance(component, view);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot bind " + name, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith(TAG_PREFIX) || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips "layout/" and "_0": "layout/item_post_0" gives "item_post".
    String name = tag.substring(TAG_PREFIX.length(), tag.length() - 2);
    try {
      // Only layouts that have a binding class get a non-zero id.
      Class.forName(implClassName(name));
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  private static String implClassName(String layoutName) {
    StringBuilder name = new StringBuilder("com.evlalio.newenergy.databinding.");
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        // Locale.ROOT keeps case mapping locale-independent; "item__post" gives
        // ItemPostBindingImpl, as empty parts are skipped.
        name.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
      }
    }
    return name.append("BindingImpl").toString();
  }
}
