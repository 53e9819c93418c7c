/*
 * Binds one record into a real RecyclerView through each adapter and reads the text of a single
 * view from the bound row. Money rows are checked for the sign derived from optType, and
 * withdrawal rows for a title built from the bank name or a fallback plus a status word, and for a
 * signed amount.
 */
package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.ulife.R;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.adapter.WithdrawAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows of the money record screens: the sign of an amount and the withdrawal's target and state. */
@RunWith(RobolectricTestRunner.class)
public class RecordRowsTest {

    /**
     * onCreateViewHolder inflates the row with the list as parent, and onBindViewHolder at
     * position 0 fills it from the single item just set.
     */
    private static <T> String row(BaseQuickAdapter<T, BaseViewHolder> adapter, T item, int textId) {
        adapter.setList(new ArrayList<>(Arrays.asList(item)));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        return ((TextView) holder.getView(textId)).getText().toString();
    }

    private static MoneyRecord record(int optType) {
        MoneyRecord r = new MoneyRecord();
        r.setOptType(optType);
        // BigDecimal keeps the scale of "12.50", so the shown amount is 12.50 and not 12.5.
        r.setMoney(new BigDecimal("12.50"));
        return r;
    }

    private static WithdrawRecordEntity withdrawal(String bank, int status, int optType) {
        WithdrawRecordEntity w = new WithdrawRecordEntity();
        w.setBankName(bank);
        w.setStatus(status);
        w.setOptType(optType);
        w.setMoney(new BigDecimal("100"));
        return w;
    }

    @Test
    public void recordAmountCarriesTheDirection() {
        RecordAdapter a = new RecordAdapter(null);
        // optType 1 gives a plus sign, -1 a minus sign, and 0 the bare amount.
        assertEquals("+12.50", row(a, record(1), R.id.tvValue));
        assertEquals("-12.50", row(a, record(-1), R.id.tvValue));
        assertEquals("12.50", row(a, record(0), R.id.tvValue));
    }

    @Test
    public void withdrawalShowsWhereToAndItsState() {
        WithdrawAdapter a = new WithdrawAdapter(null);
        assertEquals("提现到 工商银行  待审核", row(a, withdrawal("工商银行", 0, -1), R.id.tvTitle));
        // A null bank name shows 微信 as the target; status 0 reads 待审核 and 2 reads 提现成功, while an
        // unknown status such as 9 leaves the whole title empty.
        assertEquals("提现到 微信  提现成功", row(a, withdrawal(null, 2, -1), R.id.tvTitle));
        assertEquals("", row(a, withdrawal("工商银行", 9, -1), R.id.tvTitle));
        // The sign follows optType, not status: -1 gives -100 and 1 gives +100, and BigDecimal 100
        // has no decimals to show.
        assertEquals("-100", row(a, withdrawal("工商银行", 0, -1), R.id.tvAmount));
        assertEquals("+100", row(a, withdrawal("工商银行", 3, 1), R.id.tvAmount));
    }
}
