/*
 * Animates a fling on a WheelView from a timer. Each run moves totalScrollY by a tenth of the
 * remaining velocity and takes that step off the velocity, then posts an invalidate message. It
 * stops once the speed is 1 or less, or, when the wheel does not loop, when the next position
 * would pass the first or last item. In both cases it cancels the wheel's future and posts the
 * stop message.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * TimerTask实现滑动滚动动画
 */
public final class SmoothScrollTask extends TimerTask {

    private final WheelView wheelView;
    private int initialVelocity; // 初始化速度

    private int velocity; // 滚动效果
    private int step; // 步长

    public SmoothScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // MAX_VALUE marks that run has not yet loaded initialVelocity.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // 由滚动效果的绝对数值逐渐降为0
        step = (int) (velocity * 0.1F);

        // Truncation gives 0 for any velocity between -9 and 9, so the step is forced to ±1 to
        // keep decaying; for example 25 moves by 2, leaving 23, and 9 moves by 1.
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // The scroll stops once the absolute velocity is 1 or less.
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            // 手动发送一个停止滚动的消息
            wheelView.getHandler().sendEmptyMessage(WheelViewHandler.MSG_STOP_SCROLL);
            return;
        }

        // 在持续滚动中控制 总滚动值
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        // 如果偏移到数据有问题时，需要重置
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();

            // 滚动中总高度
            float initHeight = -wheelView.getInitPosition() * itemHeight;
            // The bounds are measured from the start item; with initPosition 2, itemHeight 40 and
            // 10 items they are -80 and 280.
            float bottomHeight = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // 如果当前总滚动值偏移到顶部或尾部 则停止滚动
            if (wheelView.getTotalScrollY() <= initHeight || wheelView.getTotalScrollY() >= bottomHeight) {
                // The step is undone so the wheel stays inside the bounds before it stops.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                // 手动发送一个停止滚动的消息
                wheelView.getHandler().sendEmptyMessage(WheelViewHandler.MSG_STOP_SCROLL);
                return;
            }
        }

        // 通知进行view刷新
        wheelView.getHandler().sendEmptyMessage(WheelViewHandler.MSG_INVALIDATE);

        velocity -= step;
    }

}
