/*
 * Lists withdrawal destinations: saved accounts with masked numbers, plus rows with mode -1 or -2
 * that prompt the user to add an account, each with its own icon and prompt text. A check mark
 * shows on the active row. The payload overload of convert updates only that mark when a row is
 * notified with ITEM_0_PAYLOAD. hideCardNo does the masking for every mode except 1.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WthdrawalAccountAdapter extends BaseQuickAdapter<WithdrawalInfoBean.ArrivalListBean, BaseViewHolder> {
    public WthdrawalAccountAdapter(List<WithdrawalInfoBean.ArrivalListBean> data) {
        super(R.layout.layout_wthdrawal_account_iten, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithdrawalInfoBean.ArrivalListBean item) {
        // The bank logo is loaded first for every row, and the two prompt modes below replace it
        // with a bundled icon.
        Glide.with(getContext()).load(item.getBank_logo()).into(((CircleImageView) helper.getView(R.id.head_ico)));
        helper.setText(R.id.tv_bank_name, item.getBank_name());

        if (item.getMode() == -1) {
            Glide.with(getContext()).load(R.drawable.alipay_account_ico).into(((ImageView) helper.getView(R.id.head_ico)));
            helper.setText(R.id.tv_info, "添加支付宝");
            helper.getView(R.id.layout_go).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_info).setVisibility(View.VISIBLE);
        } else if (item.getMode() == -2) {
            Glide.with(getContext()).load(com.dalrelor.common.R.drawable.bank_card_ico).into(((ImageView) helper.getView(R.id.head_ico)));
            helper.setText(R.id.tv_info, "添加储蓄卡");
            helper.getView(R.id.layout_go).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_info).setVisibility(View.VISIBLE);
        } else {
            // Saved accounts hide the prompt text and the go layout, which a recycled prompt row
            // may have left visible.
            helper.getView(R.id.layout_go).setVisibility(View.GONE);
            helper.getView(R.id.tv_info).setVisibility(View.GONE);

            if (item.getMode() == 1) {
                // The regex masks the middle four digits of the first eleven-digit run, so
                // 12345678901 becomes 123****8901, and the result follows the name and two spaces.
                helper.setText(R.id.tv_bank_card, item.getMername() + "  " + item.getBank_cardno().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                String hideCardNo = hideCardNo(item.getBank_cardno());
                helper.setText(R.id.tv_bank_card, hideCardNo);
            }
        }
        if(item.getActive() == 1){
            helper.getView(R.id.img_choose).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.img_choose).setVisibility(View.GONE);
        }
    }

    public static final int ITEM_0_PAYLOAD = 901;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawalInfoBean.ArrivalListBean item, @NonNull List<?> payloads) {
        // Any other payload value leaves the row unchanged.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload.intValue() == ITEM_0_PAYLOAD) {
                // 部分刷新
                if(item.getActive() == 1){
                    helper.getView(R.id.img_choose).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.img_choose).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Keeps the first four and last four characters and replaces each one between with a star, so
     * 1234567890123456 becomes 1234********3456. A string of eight or fewer characters comes back
     * unchanged, because no index meets both bounds.
     */
    public static String hideCardNo(String cardNo) {
        int len = cardNo.length();//字符串的长度
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            //保留前四位和后四位，中间的字符用*号替换
            if (i >= 4 && i < len - 4) {
                buffer.append("*");
            } else {
                //其他位用原字符填充
                buffer.append(cardNo.charAt(i));
            }
        }
        return buffer.toString();
    }
}
