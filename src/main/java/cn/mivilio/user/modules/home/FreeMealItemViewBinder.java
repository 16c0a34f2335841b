/*
 * Binds a FreeMealEntity to a home-list row that has a main image, two food images and a
 * countdown, and routes each tap and the countdown's end to one listener. onBindViewHolder sets
 * three click handlers, each of which calls a different listener method with the same entity, then
 * starts the countdown from the entity's start time. Each handler checks the listener only when it
 * fires, so the listener may be set after binding. ButterKnife.bind fills the Holder's fields in
 * its constructor.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.freemeal.FreeMealEntity;

import me.drakeet.multitype.ItemViewBinder;

public class FreeMealItemViewBinder extends ItemViewBinder<FreeMealEntity, FreeMealItemViewBinder.Holder> {

    private OnFreeMealItemListener mOnFreeMealItemListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_free_meal, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FreeMealEntity item) {
        holder.ivFreeMealImg.setOnClickListener(view -> {
            if (mOnFreeMealItemListener != null) {
                mOnFreeMealItemListener.onItemFreeMealFood(item);
            }
        });

        holder.ivFreeMealFood1.setOnClickListener(view -> {
            if (mOnFreeMealItemListener != null) {
                mOnFreeMealItemListener.onItemFreeMealFood1(item);
            }
        });

        holder.ivFreeMealFood2.setOnClickListener(view -> {
            if (mOnFreeMealItemListener != null) {
                mOnFreeMealItemListener.onItemFreeMealFood2(item);
            }
        });
        // With no start time, the countdown is started at zero and no end listener is set here.
        if (StringUtil.isEmpty(item.getStartTime())) {
            holder.countDownView.start(0L);
        } else {
            // The remaining time is the start minus now, in milliseconds. A start 10 minutes ahead
            // gives 600000, and a start that has already passed gives a negative value.
            long timeStamp = CalendarUtil.parseYearMonthDayHourMinuteSecond(item.getStartTime());
            long currentTimeStamp = System.currentTimeMillis();
            long countDownTime = timeStamp - currentTimeStamp;
            holder.countDownView.start(countDownTime);
            // Only this branch reports the countdown's end, through onCountdownEnd, which takes no
            // entity.
            holder.countDownView.setOnCountdownEndListener(cv -> {
                if (mOnFreeMealItemListener != null) {
                    mOnFreeMealItemListener.onCountdownEnd();
                }
            });
        }
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_free_meal_img)
        ImageView ivFreeMealImg;
        @BindView(R.id.count_down_view)
        CountdownView countDownView;
        @BindView(R.id.iv_free_meal_food1)
        ImageView ivFreeMealFood1;
        @BindView(R.id.iv_free_meal_food2)
        ImageView ivFreeMealFood2;

        Holder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so the @BindView fields are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFreeMealItemListener {
        void onItemFreeMealFood(FreeMealEntity freeMealEntity);

        void onItemFreeMealFood1(FreeMealEntity freeMealEntity);

        void onItemFreeMealFood2(FreeMealEntity freeMealEntity);

        void onCountdownEnd();
    }

    public void setOnFreeMealItemListener(OnFreeMealItemListener listener) {
        this.mOnFreeMealItemListener = listener;
    }
}
