/*
 * Lets the user create a delivery address, or edit one passed in through the fragment arguments,
 * and sends the validated form to the injected presenter. initView fills the form from the
 * argument entity, if there is one. Tapping the address row opens a map fragment for a result, and
 * onFragmentResult stores the picked coordinates and address text. Saving builds or updates
 * addressEntity and calls addAddress. The presenter answers through addSuccess or deleteSuccess,
 * each of which posts an RxBus event and pops back, and it must be injected before initView
 * because takeView is initView's first step.
 */
package cn.mivilio.user.modules.address;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.map.AddressMapFragment;
import cn.mivilio.user.presenter.contract.AddNewAddressContract;

import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.address.UpdateAddressEvent;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Description:添加新地址
 */

public class AddNewAddressFragment extends BaseFragment implements View.OnClickListener, AddNewAddressContract.View {

    /**
     * Set by the member injector; initView registers this fragment as the presenter's view.
     */
    @Inject
    AddNewAddressContract.Presenter mPresenter;

    private RelativeLayout rl_address_desc;
    private RadioButton rb_male;
    private RadioButton rb_female;
    private EditText et_mobile;
    private EditText et_name;

    private EditText tv_house_number;
    private TextView tv_choose_address;
    private TextView tv_current_address;
    private ImageButton btn_change_location;

    /**
     * A "lat,lon" string with six decimals each, set only by a map result while isNewAddress
     * holds. Saving copies it into the entity when it is non-empty.
     */
    private String mLocation;
    private String mAddress;
    /**
     * Null in add mode and the argument entity in edit mode; after a save it is the object handed
     * to the presenter, whose id addSuccess reads.
     */
    private AddressEntity addressEntity;

    /**
     * Passed to startForResult so onFragmentResult can recognise the map picker's answer.
     */
    private static final int MAP_REQUEST_CODE = 1000;

    /**
     * Decides whether a map result goes into mLocation and mAddress or directly into
     * addressEntity; nothing in this class changes it from true.
     */
    private boolean isNewAddress = true;


    /**
     * Stores the entity under "data": null gives add mode and any entity gives edit mode.
     */
    public static AddNewAddressFragment newInstance(AddressEntity addressEntity) {
        Bundle bundle = new Bundle();
        AddNewAddressFragment fragment = new AddNewAddressFragment();
        bundle.putParcelable("data", addressEntity);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter.takeView(this);
        setTitle(getString(R.string.add_address));
        rl_address_desc = findViewById(R.id.rl_address_desc);
        btn_change_location = findViewById(R.id.btn_change_location);
        tv_choose_address = findViewById(R.id.tv_choose_address);
        tv_current_address = findViewById(R.id.tv_current_address);
        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        // Caps the phone field at 11 characters.
        et_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tv_house_number = findViewById(R.id.tv_house_number);
        rb_male = findViewById(R.id.rb_male);
        rb_female = findViewById(R.id.rb_female);
        // Male is the default; edit mode may switch to female below.
        rb_male.setChecked(true);
        Bundle data = getArguments();
        if (data != null) {
            addressEntity = data.getParcelable("data");
        }
        // Edit mode retitles the screen, adds a delete action to the title bar, fills every field
        // and shows the picked-address views in place of the choose prompt.
        if (addressEntity != null) {
            setTitle(getString(R.string.modify_address));
            mTitleBar.setRightText(getString(R.string.delete));
            et_name.setText(addressEntity.getName());
            et_mobile.setText(addressEntity.getTel());
            tv_current_address.setText(addressEntity.getAddress());
            tv_current_address.setVisibility(View.VISIBLE);
            tv_choose_address.setVisibility(View.GONE);
            btn_change_location.setVisibility(View.VISIBLE);
            rl_address_desc.setVisibility(View.VISIBLE);
            tv_house_number.setText(addressEntity.getAddress2());
            // Only the exact values "MALE" and "FEMALE" are matched; any other value keeps the
            // male default.
            if (addressEntity.getGender().equals("MALE")) {
                rb_male.setChecked(true);
            } else if (addressEntity.getGender().equals("FEMALE")) {
                rb_female.setChecked(true);
            }
        } else {
            setTitle(getString(R.string.add_address));
        }

    }

    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        if (addressEntity.getId() > 0) {
            mPresenter.deleteAddress(addressEntity.getId());
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_choose_address).setOnClickListener(this);
        findViewById(R.id.rl_choose_address).setOnClickListener(this);
        findViewById(R.id.btn_save_location).setOnClickListener(this);
        btn_change_location.setOnClickListener(this);
        tv_choose_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Three controls open the same map picker, and the save button validates and submits the
        // form.
        switch (view.getId()) {
            case R.id.tv_choose_address:
            case R.id.btn_change_location:
            case R.id.rl_choose_address: {
                AddressMapFragment addressMapFragment = new AddressMapFragment();
                startForResult(addressMapFragment, MAP_REQUEST_CODE);
                break;
            }
            case R.id.btn_save_location: {
                String name = et_name.getText().toString();
                String tel = et_mobile.getText().toString();
                String address = tv_current_address.getText().toString();
                String address2 = tv_house_number.getText().toString();
                // Gender comes from the male button alone, so an unchecked male button saves
                // "FEMALE".
                String gender = rb_male.isChecked() ? "MALE" : "FEMALE";

                // The checks run in the order name, phone, address, house number, and the first
                // empty field shows its toast and ends the save.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getString(R.string.please_put_name));
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ToastUtil.show(getString(R.string.please_put_phone));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(getString(R.string.please_put_address));
                    return;
                }
                if (TextUtils.isEmpty(address2)) {
                    ToastUtil.show(getString(R.string.please_put_address2));
                    return;
                }
                // mLocation is assigned only when a map result comes back, so saving a new
                // address before picking on the map stops here; an edited address keeps its
                // stored location.
                if (TextUtils.isEmpty(mLocation) && addressEntity == null) {
                    ToastUtil.show(getString(R.string.get_address_err));
                    return;
                }
                // An entity passed in through the arguments keeps its id, so saving changes that
                // address; add mode gets a fresh entity. addSuccess later reads this one.
                addressEntity = addressEntity != null ? addressEntity : new AddressEntity();
                addressEntity.setName(name);
                addressEntity.setTel(tel);
                addressEntity.setAddress(address);
                addressEntity.setAddress2(address2);
                addressEntity.setGender(gender);
                // Only a non-empty mLocation overwrites the entity's location, so an edit without
                // a new map pick sends the stored location unchanged.
                if (!TextUtils.isEmpty(mLocation)) {
                    addressEntity.setLocation(mLocation);
                }
                mPresenter.addAddress(addressEntity);
                break;
            }
            case R.id.rl_address_desc: {
                break;
            }
            default:
                break;
        }

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the form untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MAP_REQUEST_CODE: {
                    double lat = data.getDouble("lat");
                    double lon = data.getDouble("lon");
                    if (isNewAddress) {
                        // Example: lat 31.2304 and lon 121.4737 become "31.230400,121.473700";
                        // Locale.US keeps the decimal separator a dot whatever the device
                        // language.
                        mLocation = String.format(Locale.US, "%.6f", lat) + "," + String.format(Locale.US, "%.6f", lon);
                        mAddress = data.getString("address");
                    } else {
                        addressEntity.setLocation(String.format(Locale.US, "%.6f", lat) + "," + String.format(Locale.US, "%.6f", lon));
                        addressEntity.setAddress(data.getString("address"));
                    }
                    if (rl_address_desc.getVisibility() != View.VISIBLE) {
                        rl_address_desc.setVisibility(View.VISIBLE);
                    }
                    // The house number sent back by the map replaces whatever the user typed.
                    String address2 = data.getString("address2");
                    tv_house_number.setText(address2);
                    tv_current_address.setVisibility(View.VISIBLE);
                    // The save handler later reads this displayed text as the address.
                    tv_current_address.setText(data.getString("address"));
                    tv_choose_address.setVisibility(View.GONE);
                    btn_change_location.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void deleteSuccess() {
        ToastUtil.show(getString(R.string.delete_address_success));
        RxBus.send(new AddressEvent());
        pop();
    }

    @Override
    public void addSuccess() {
        // The toast depends on the id: 0 means a new address was saved, above 0 means an existing
        // one was edited, and a negative id shows nothing. UpdateAddressEvent then tells the list
        // to refresh.
        if (addressEntity.getId() == 0) {
            ToastUtil.show(getString(R.string.add_address_success));
        } else if (addressEntity.getId() > 0) {
            ToastUtil.show(getString(R.string.modify_address_success));
        }
        RxBus.send(new UpdateAddressEvent());
        pop();
    }
}
