package com.yang.base.params;

/**
 * Plain public fields; unset ints stay 0 and unset strings stay null.
 */
public class EditTextParams {
    public String title;//填啥啊标题
    public String primaryText;//初始文本内容
    public String hint;//提示文字
    public String describe;//描述文字
    public int maxLength;//最大输入长度
    public int reqCode;
}
