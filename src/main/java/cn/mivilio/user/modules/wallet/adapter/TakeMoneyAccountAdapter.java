/*
 * Binds WalletAccount items into item_take_money_account rows for a RecyclerView, choosing the
 * avatar and labels by account type. fillData parses the account's type string into
 * WalletAccountType, sets the type's display name, then fills the avatar and name per type.
 */
package cn.mivilio.user.modules.wallet.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletAccountType;

public class TakeMoneyAccountAdapter extends BaseRecyclerViewAdapter<WalletAccount> {

    public TakeMoneyAccountAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_take_money_account);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, WalletAccount account) {

        // Enum valueOf throws IllegalArgumentException when the stored string names no constant
        // and NullPointerException when it is null, so such an account fails to bind.
        WalletAccountType accountType = WalletAccountType.valueOf(account.getAccountType());

        holderHelper.setText(R.id.tv_account_type, accountType.getZhName());
        switch (accountType) {
            case WEIXIN:
                holderHelper.setImageResource(R.id.iv_avatar, R.mipmap.ic_weixin);
                holderHelper.setText(R.id.tv_account_name, account.getNickname());
                break;
            case ALIPAY:
                holderHelper.setImageResource(R.id.iv_avatar, R.mipmap.ic_alipay);
                holderHelper.setText(R.id.tv_account_name, account.getNickname());
                break;
            case BANK:
                holderHelper.setImageResource(R.id.iv_avatar, R.mipmap.ic_bank_icon);
                // Bank rows overwrite the type label set above with the bank name, and show the
                // card number where the other types show a nickname.
                holderHelper.setText(R.id.tv_account_type, account.getBankname());
                holderHelper.setText(R.id.tv_account_name, account.getBankcard());
                break;
        }
    }
}
