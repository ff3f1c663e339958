/*
 * Has the same signature as BaseDecoration.getGroupName, so a caller can supply group names per
 * position.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

/**
 * Names the group of an adapter position; null means no group header for it.
 */
public interface GroupListener {
    String getGroupName(int position);
}
