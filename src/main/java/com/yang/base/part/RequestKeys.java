package com.yang.base.part;

/**
 * Integer request codes; all seven values differ from one another.
 */
public interface RequestKeys {
    int STRING = 1793;//1793// 0x701
    int BEAN = 1794;//1794// 0x702
    int IMAGE = 518;
    int VIDEO = 519;
    int CLIP = 520;
    int CAMERA = 521;
    int QR = 528;
}
