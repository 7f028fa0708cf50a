/*
 * The adapter is built once with the pop-up and refilled by showPopupWindows each time it is
 * shown, which then anchors the window at the bottom of the activity's decor view. A row tap
 * rewrites every card's select flag so that only the tapped card is set, then dismisses. Each row
 * shows the bank name with the card's last digits, and a tick appears only on the selected card.
 */
package cn.belrotec.score.module.mine.model.diamocash.popwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 选择银行卡
 * <p>
 * The bound cards; tapping one makes it the selected card of the list it was given and closes the
 * pop-up, whose dismiss listener then reads the choice.
 */
public class ChangeBankCardPopupWindow extends PopupWindow {

    private final Activity activity;
    /**
     * Built when the field is initialised, so the constructor can attach it and its click
     * listener.
     */
    private final BaseQuickAdapter<UserDiamoCashBean.BankBean, BaseViewHolder> bankAdapter =
            new BaseQuickAdapter<UserDiamoCashBean.BankBean, BaseViewHolder>(R.layout.item_change_bank_card) {
                @Override
                protected void convert(BaseViewHolder helper, UserDiamoCashBean.BankBean item) {
                    helper.setText(R.id.tv_bank_info, String.format("%s（尾号 %s）", item.getBank_info(), item.getBank_card()));
                    helper.setVisible(R.id.iv_select, item.isSelect());
                }
            };

    public ChangeBankCardPopupWindow(Activity activity) {
        // The last argument makes the window focusable, so it takes touches and the back key while
        // open.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_change_bank_card, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background set and outside touches allowed, a tap outside also closes the pop-up
        // and leaves every select flag as it was.
        setOutsideTouchable(true);
        RecyclerView rvBank = getContentView().findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(activity));
        rvBank.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<UserDiamoCashBean.BankBean> bank = bankAdapter.getData();
            for (int i = 0; i < bank.size(); i++) {
                // Sets the tapped card and clears the others: tapping position 1 of three cards
                // gives false, true, false.
                bank.get(i).setSelect(i == position);
            }
            dismiss();
        });
    }

    public void showPopupWindows(List<UserDiamoCashBean.BankBean> bank) {
        // Refills the rows before showing, so each opening reflects the select flags as they are
        // now.
        bankAdapter.setList(bank);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
