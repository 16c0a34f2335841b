/*
 * Renders bound wallet accounts as styled cards in a RecyclerView, with an unbind control on each
 * card. fillData first sets the type's display name. It then sets the account text, card
 * background and left and right icons according to the account type. Taps on the unbind control
 * are passed on through the base adapter's item-child click mechanism.
 */
package cn.mivilio.user.modules.wallet.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletAccountType;

public class WalletAccountAdapter extends BaseRecyclerViewAdapter<WalletAccount> {


    public WalletAccountAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_wallet_account);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, WalletAccount account) {
        // WalletAccountType.valueOf is called here and again for the switch on the same string; it
        // throws if the string is null or matches no constant.
        holderHelper.setText(R.id.tv_account_type, WalletAccountType.valueOf(account.getAccountType()).getZhName());


        switch (WalletAccountType.valueOf(account.getAccountType())) {
            case WEIXIN:
                holderHelper.setText(R.id.tv_account, account.getNickname());
                holderHelper.setBackgroundRes(R.id.rl_account_container, R.drawable.shape_bg_weixin_account);
                holderHelper.setImageResource(R.id.iv_account_right_icon, R.mipmap.ic_bank_bg);
                holderHelper.setImageResource(R.id.iv_account_left_icon, R.mipmap.ic_weixin_white);
                break;
            case ALIPAY:
                holderHelper.setText(R.id.tv_account, account.getNickname());
                holderHelper.setBackgroundRes(R.id.rl_account_container, R.drawable.shape_bg_alipay_account);
                holderHelper.setImageResource(R.id.iv_account_right_icon, R.mipmap.ic_alipay_bg);
                holderHelper.setImageResource(R.id.iv_account_left_icon, R.mipmap.ic_alipay_white);
                break;
            case BANK:
                // Bank cards replace the type label set just above with the bank name and show the
                // card number instead of a nickname.
                holderHelper.setText(R.id.tv_account_type, account.getBankname());
                holderHelper.setText(R.id.tv_account, account.getBankcard());
                holderHelper.setBackgroundRes(R.id.rl_account_container, R.drawable.shape_bg_bank_account);
                holderHelper.setImageResource(R.id.iv_account_right_icon, R.mipmap.ic_bank_bg);
                holderHelper.setImageResource(R.id.iv_account_left_icon, R.mipmap.ic_bank_white);
                break;
        }

        // Registered on every bind, so a recycled row keeps the unbind tap wired; the click
        // reaches whatever item-child listener the base adapter has been given.
        holderHelper.setItemChildClickListener(R.id.tv_unbind);
    }
}
