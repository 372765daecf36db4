/*
 * Stand-in for EasyNavigation's Anim (com.next.easynavigation, not served by any registry): the
 * animation a tab's icon plays when the tab is chosen. Only the value the app uses.
 */
package com.next.easynavigation.constant;

public enum Anim {
    ZoomIn
}
