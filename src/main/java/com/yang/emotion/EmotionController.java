/*
 * Turns emotion codes such as [ej_12_] into inline images in Android text views. The constructor
 * reads a JSON list of EmotionBean from the asset emotion_data.json and indexes it by id in
 * emotionMap. generateSpannableString finds codes with a regex, takes the number between the
 * underscores as the id and looks the bean up there. appendExpressionToEditText works the other
 * way: it appends a bean's encode string to an EditText and lays the bean's image over it.
 */
package com.yang.emotion;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionController {
    Context context;
    /**
     * Matches a code like [ej_12_], or [EJ_12_] since matching ignores case; the digits may be
     * empty, as in [ej__].
     */
    final String PATTEN_EMOTION = "\\[ej_[0-9]*_]";
    final String EMOTION_FILE_NAME ="emotion_data.json";
    List<EmotionBean> mEmotionBeanList;
    /**
     * Maps id to bean; if two beans share an id, the one later in the list wins.
     */
    Map<Integer,EmotionBean> emotionMap = Maps.newHashMap();
    public EmotionController(Context context) {
        this.context = context;
        mEmotionBeanList = getEmotionListFromAssets();
        for (EmotionBean emotionBean : mEmotionBeanList) {
            emotionMap.put(emotionBean.getId(),emotionBean);
        }
    }

    /**
     * Joins the asset's lines with no separator before Gson parses them; on an IOException the
     * stack trace is printed and whatever text was already read is parsed.
     */
    private List<EmotionBean> getEmotionListFromAssets(){
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(EMOTION_FILE_NAME)))) {
            String line;
            while ((line=bf.readLine())!=null){
                builder.append(line);
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        String json = builder.toString();
        List<EmotionBean> beanList = new Gson().fromJson(json, new TypeToken<List<EmotionBean>>() {}.getType());
        return  beanList;
    }
    public List<EmotionBean> getEmotionList() {
        if(mEmotionBeanList==null){
            mEmotionBeanList = getEmotionListFromAssets();
            for (EmotionBean emotionBean : mEmotionBeanList) {
                emotionMap.put(emotionBean.getId(),emotionBean);
            }
        }
        return mEmotionBeanList;
    }

    public void appendExpressionToEditText(EmotionBean bean, EditText editText) {
        if (editText != null && bean != null) {
            int emotionId = bean.getScrId();
            Drawable eDrawable = context.getResources().getDrawable(emotionId, null);
            // The image is 1.5 times the text size, and the size is truncated to int first: a
            // 40.7px text size gives 40, then a 60x60 image.
            int fontSise = (int) ((int) editText.getTextSize()*1.5f);
            eDrawable.setBounds(0, 0, fontSise, fontSise);
            String desText = bean.getEncode();
            SpannableString spannableString = new SpannableString(desText);
            // The span covers the whole encode string, so the Editable keeps the text code while
            // the image is drawn in its place.
            spannableString.setSpan(new ImageSpan(eDrawable, ImageSpan.ALIGN_BOTTOM), 0, desText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.getText().append(spannableString);
        }
    }

    /**
     * 文本含有表情符号 显示表情
     * @param expression
     * @param textView
     */
    public void  setEmotionText(String expression, TextView textView) {
        if (TextUtils.isEmpty(expression)) {
            textView.setText("");
        } else if (expression.contains("]")) {
            textView.setText(generateSpannableString(expression, textView.getTextSize()));
        } else {
            textView.setText(expression);
        }
    }

    public SpannableString generateSpannableString(String text,float txtSize) {
        SpannableString spannableString = new SpannableString(text);
        Pattern patten = Pattern.compile(PATTEN_EMOTION, Pattern.CASE_INSENSITIVE);
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String expressionCode = matcher.group();
            // For [ej_12_], getEmotionIdByEncode returns 12; a code whose id has no bean stays as
            // plain text.
            int expressionid = getEmotionIdByEncode(expressionCode);
            EmotionBean emotionBean = emotionMap.get(expressionid);
            if(emotionBean==null){
                continue;
            }
            int emotionId = emotionBean.getScrId();
            Drawable eDrawable = context.getResources().getDrawable(emotionId, null);
            float font = (float) (txtSize*1.5);
            eDrawable.setBounds(0, 0, (int)font, (int)font);

            ImageSpan imageSpan = new ImageSpan(eDrawable);

            int start = matcher.start();
            // end equals matcher.end(), so the image span covers exactly the matched code.
            int end = start + expressionCode.length();
            spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Splitting [ej_12_] on '_' gives [ej, 12 and ], so split[1] is the id; an empty middle part,
     * or fewer than three parts, returns 0.
     */
    private int getEmotionIdByEncode(String expressionCode) {
        if (!TextUtils.isEmpty(expressionCode)) {
            String[] split = expressionCode.split("_");
            if (split.length > 2 && !split[1].isEmpty()) {
                return Integer.parseInt(split[1]);
            }
        }
        return 0;
    }
}
