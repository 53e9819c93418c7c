package com.yang.ulife.ui.activity.home;

/**
 * Declares a class with no fields or methods, so nothing in it runs.
 */
public class ScenicSearchActivity {
}
