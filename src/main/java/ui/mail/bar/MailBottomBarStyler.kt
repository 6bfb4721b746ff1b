/*
 * Styles the four actions of the mail-list manage bar (star, delete, move, more) through a
 * FragmentMailListBinding. applyBottomBarState switches all four items together: white and
 * enabled, or gray_9697 and disabled, with each label and icon given the same color. setStarText
 * changes only the star label. The companion keeps no state, so each call overwrites whatever the
 * previous call set on the binding.
 */
package ui.mail.bar

import app.image.ResourceUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentMailListBinding

class MailBottomBarStyler {
    companion object {
        /* 根据 isFlag 设置底部栏的颜色与可点击状态，yesOrNo 决定星标图标 */
        fun applyBottomBarState(
            mBinding: FragmentMailListBinding, isFlag: Boolean, yesOrNo: Boolean,
        ) {
            // Active state. Only here does yesOrNo matter, and it chooses the star drawable: for
            // example, isFlag=true with yesOrNo=false shows ic_choose_nostar, and yesOrNo=true
            // shows ic_choose_star.
            if (isFlag) {
                if (yesOrNo) {
                    mBinding.managerMailBottomView.ivStar.setImageResource(R.drawable.ic_choose_star)
                } else {
                    mBinding.managerMailBottomView.ivStar.setImageResource(R.drawable.ic_choose_nostar)
                }
                // Each label and its icon get the same color, so every item reads as a single
                // control.
                mBinding.managerMailBottomView.tvStar.setTextColor(
                    ResourceUtils.getColor(R.color.white)
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivStar,
                    R.color.white
                )
                mBinding.managerMailBottomView.tvDelete.setTextColor(
                    ResourceUtils.getColor(R.color.white)
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivDelete,
                    R.color.white
                )
                mBinding.managerMailBottomView.tvMove.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivMove,
                    R.color.white
                )
                mBinding.managerMailBottomView.tvMore.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivMore,
                    R.color.white
                )

                // The containers are enabled, not the inner text or icon views, and the containers
                // are what take the clicks.
                mBinding.managerMailBottomView.clStar.setEnabled(true)
                mBinding.managerMailBottomView.clDelete.setEnabled(true)
                mBinding.managerMailBottomView.clMove.setEnabled(true)
                mBinding.managerMailBottomView.clMore.setEnabled(true)
            } else {
                // Inactive state: every label and icon turns gray_9697, and the star goes back to
                // ic_choose_star whatever yesOrNo holds.
                mBinding.managerMailBottomView.tvStar.setTextColor(
                    ResourceUtils.getColor(
                        R.color.gray_9697
                    )
                )
                mBinding.managerMailBottomView.ivStar.setImageResource(R.drawable.ic_choose_star)
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivStar,
                    R.color.gray_9697
                )
                mBinding.managerMailBottomView.tvDelete.setTextColor(
                    ResourceUtils.getColor(
                        R.color.gray_9697
                    )
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivDelete,
                    R.color.gray_9697
                )
                mBinding.managerMailBottomView.tvMove.setTextColor(
                    ResourceUtils.getColor(
                        R.color.gray_9697
                    )
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivMove,
                    R.color.gray_9697
                )
                mBinding.managerMailBottomView.tvMore.setTextColor(
                    ResourceUtils.getColor(
                        R.color.gray_9697
                    )
                )
                ResourceUtils.tint(
                    mBinding.managerMailBottomView.ivMore,
                    R.color.gray_9697
                )

                // Disabled containers do not fire clicks, so no bar action can run while it is
                // inactive.
                mBinding.managerMailBottomView.clStar.setEnabled(false)
                mBinding.managerMailBottomView.clDelete.setEnabled(false)
                mBinding.managerMailBottomView.clMove.setEnabled(false)
                mBinding.managerMailBottomView.clMore.setEnabled(false)
            }
        }

        /**
         * Only the text changes here. Color and enabled state stay as applyBottomBarState left
         * them, so a caller can relabel the star without restyling the bar.
         */
        fun setStarText(mBinding: FragmentMailListBinding, text: String) {
            mBinding.managerMailBottomView.tvStar.text = text
        }
    }
}
