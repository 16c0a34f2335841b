package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.PageListEntity;
import com.mivilio.domain.wallet.RequestWalletAccountBody;
import com.mivilio.domain.wallet.WalletAccount;
import com.mivilio.domain.wallet.WalletPayInfoEntity;
import com.mivilio.domain.wallet.WalletTransferRecordEntity;
import com.mivilio.domain.wallet.WalletWaterEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * 钱包
 */
public interface WalletApi {

    /**
     * 充值
     */
    @POST("v2/user/wallet/topup")
    Flowable<WalletPayInfoEntity> walletTopup(@Body ApiParams params);

    /**
     * 拉取流水
     */
    @POST("v2/user/wallet/pull")
    Flowable<PageListEntity<WalletWaterEntity>> walletPull(@Body ApiParams params);

    /**
     * 获取流水信息
     */
    @POST("v2/user/wallet/detail")
    Flowable<WalletWaterEntity> getWalletWater(@Body ApiParams params);


    /**
     * 转账
     */
    @POST("v2/user/wallet/transfer")
    Flowable<Map<String, WalletTransferRecordEntity>> walletTransfer(@Body ApiParams params);

    /**
     * 检测支付密码
     */
    @POST("v2/user/wallet/checkPayPassword")
    Flowable<Map<String, String>> checkPayPassword(@Body ApiParams params);


    /**
     * 绑定账户
     */
    @POST("v2/user/wallet/bindAccount")
    Flowable<WalletAccount> bindAccount(@Body RequestWalletAccountBody accountBody);

    /**
     * 账户列表
     */
    @POST("v2/user/wallet/account")
    Flowable<List<WalletAccount>> getWallerAccountList();

    /**
     * 解绑账户
     */
    @POST("v2/user/wallet/unbindAccount")
    Flowable<NullEntity> unbindAccount(@Body ApiParams params);
}
