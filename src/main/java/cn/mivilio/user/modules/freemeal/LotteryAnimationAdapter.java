/*
 * Supplies a horizontal reel of exactly 100 avatar slots for the lottery animation. init fills the
 * slots with online users picked at random, with replacement, and puts the winning user in one
 * chosen slot. Binding then loads each slot's round avatar from its head URL with an image-style
 * suffix appended. Until init succeeds, slots bind with no image.
 */
package cn.mivilio.user.modules.freemeal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.upload.ImageStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LotteryAnimationAdapter extends RecyclerView.Adapter{

    /**
     * Either empty or holding exactly 100 entries after a successful init; onBindViewHolder relies
     * on that size.
     */
    private List<UserEntity> items;
    private LayoutInflater mInflater;
    private Context context;

    public LotteryAnimationAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Fills the list with 100 random online users and puts the winner at the given position.
     */
    public boolean init(List<UserEntity> onlineUserList,UserEntity user,int winnerIndex){
        // A null or empty user pool or a null winner leaves the previous items untouched and
        // returns false, so the caller skips the draw.
        if(onlineUserList==null||onlineUserList.size()==0||user==null){
            return false;
        }
        items.clear();
        Random random=new Random();
        int count=100;
        UserEntity newUser;
        // Each of the 100 picks is independent, so one user may fill many slots. Only a
        // winnerIndex from 0 to 99 overrides a pick: winnerIndex 57 puts the winner in slot 57,
        // and slots 0–56 and 58–99 stay random.
        for(int i=0;i<count;i++){
            newUser=onlineUserList.get(random.nextInt(onlineUserList.size()));
            if(i==winnerIndex){
                newUser=user;
            }
            items.add(newUser);
        }
        notifyDataSetChanged();
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_lottery_animation, null);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The size check keeps binding from reading an empty list, because getItemCount already
        // reports 100 before init has run.
        if (holder instanceof ItemViewHolder && items.size()==100) {
            UserEntity user=items.get(position);
            ImageLoader.getInstance().displayRoundImage(context,user.getHeadUrl()+"@"+ ImageStyle.scale200.getVal(), ((ItemViewHolder)holder).iv_user_head_pic);
        }
    }
    @Override
    public int getItemCount() {
        // Fixed at 100 to match the number of slots that init fills.
        return 100;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_user_head_pic;

        public ItemViewHolder(View view) {
            super(view);
            iv_user_head_pic=view.findViewById(R.id.iv_user_head_pic);
        }
    }
}
