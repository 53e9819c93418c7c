/*
 * Robolectric tests of the bank card list and the add-card screen, checked against the backend's
 * stored cards. openCards() logs in and waits until the list holds one row per stored card plus a
 * trailing add row. add() taps that add row, fills the form (first without a bank name, to check
 * the prompt) and waits for the success toast. The tests then check the backend record and the
 * list, and unbind a card through its row button and a confirm dialog.
 */
package com.yang.ulife.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yang.ulife.R;
import com.yang.ulife.ui.activity.mine.bank.AddCardActivity;
import com.yang.ulife.ui.activity.mine.bank.CardActivity;
import com.yang.ulife.widget.bean.CardEntity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank cards, from the "mine" entry CardActivity.actionStart. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest extends WalletTestBase {
    static final String TEL = "13900000009";

    static CardActivity openCards() {
        loginAs(TEL, "123456");
        CardActivity cards = open(CardActivity.class);
        // The extra row is the add row: 2 stored cards give 3 rows.
        waitFor(() -> rows(cards).size() == backend.cards(TEL).size() + 1);
        return cards;
    }

    static List<String> numbers(CardActivity cards) {
        return CardJobsTest.<CardEntity>rows(cards).stream().map(CardEntity::getBankCard).collect(Collectors.toList());
    }

    /** Adds a card through the "add" row, the last one of the list. */
    static void add(CardActivity cards, String number) {
        // The add row is at the last adapter position, size - 1.
        list(cards).findViewHolderForAdapterPosition(rows(cards).size() - 1).itemView.performClick();
        AddCardActivity add = next(cards, AddCardActivity.class);
        type(add, R.id.etCardNum, number);
        type(add, R.id.etName, "面馆老板");
        click(add, R.id.btnSubmit);
        // Submitting without a bank name is refused with a prompt, and no card is stored yet.
        assertEquals("请输入开户行名称", toast());
        type(add, R.id.etSubBankName, "建设银行");
        click(add, R.id.btnSubmit);
        waitFor(() -> "添加成功".equals(toast()));
        later(400);
        // Finishing is checked only after later(400), not at the moment the toast appears.
        assertTrue(add.isFinishing());
    }

    @Test
    public void addCardStoresItAndTheListShowsIt() {
        add(openCards(), "6217000011119019");
        assertTrue(backend.cards(TEL).stream().anyMatch(c -> c.bankCard.equals("6217000011119019")
                && c.bankName.equals("建设银行") && c.userName.equals("面馆老板")));
        CardActivity again = openCards();
        // A freshly opened list must show the new card.
        assertTrue(numbers(again).contains("6217000011119019"));
    }

    @Test
    public void unbindAsksThenRemovesTheCard() {
        add(openCards(), "6217000011118018");
        CardActivity cards = openCards();
        int pos = numbers(cards).indexOf("6217000011118018");
        click(rowChild(cards, pos, R.id.btnUnbind));
        // The card is removed only after the confirm dialog has been accepted.
        confirmDialog();
        waitFor(() -> backend.cards(TEL).stream().noneMatch(c -> c.bankCard.equals("6217000011118018")));
        // The already open list must drop the row, not only the backend.
        waitFor(() -> !numbers(cards).contains("6217000011118018"));
    }
}
