package com.yang.emotion;

/**
 * One emoticon from assets/emotion_data.json: its id, the text code put into messages
 * ("[ej_<id>_]") and the name of its drawable.
 */
public class EmotionBean {
    private int id;
    private String encode;
    private String drawable;

    public int getId() {
        return id;
    }

    public String getEncode() {
        return encode;
    }

    /**
     * The drawable resource id for the stored drawable name, or 0 when there is none.
     */
    public int getScrId() {
        try {
            return R.drawable.class.getField(drawable).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
