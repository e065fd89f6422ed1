/*
 * Shows the settings screen: a fixed list of four menu rows and an unread-message badge, both tied
 * to a MainViewModel shared with the host activity. initView binds the view model and sets up the
 * RecyclerView, then installs the menu and the click listeners. initData asks the view model to
 * resolve the news count, and startObserve updates the badge from uiState.newsCou. Every
 * navigation starts an activity with the same custom slide animation.
 */
package com.mitetra.app.pages.main

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.MenuNewAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentMyBinding
import com.mitetra.app.models.CheckActivity
import com.mitetra.app.models.MenuModel
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.pages.setting.AddressBookActivity
import com.mitetra.app.pages.setting.SettingAboutActivity
import com.mitetra.app.pages.setting.SettingGeneralActivity
import com.mitetra.app.utils.LocaleUtils

class SettingFragment : BaseVBFragment<FragmentMyBinding, MainViewModel>() {
    private val menuAdapter: MenuNewAdapter by lazy { MenuNewAdapter() }
    private var checkRes: CheckActivity? = null

    override fun initVM(): MainViewModel {
        // Scoped to the activity, so this fragment gets the same MainViewModel instance as
        // anything else that requests it from that activity.
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.menuPagerRV.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = menuAdapter
        }

        initMenu()
        initListener()

    }

    override fun initData() {
        mViewModel.resolveNews()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            // Badge rules: "0" hides the badge, and any other non-empty value is shown as text and
            // made visible. For example, "5" displays 5, while an empty value leaves the badge as
            // it was.
            if (it.newsCou != "" && it.newsCou != "0") {
                binding.myMessageCountTV.text = it.newsCou
                binding.myMessageCountTV.visibility = View.VISIBLE
            }
            if (it.newsCou == "0") binding.myMessageCountTV.visibility = View.GONE
        }
    }


    private fun initListener() {
        // One options bundle is built here and reused by both listeners. makeCustomAnimation takes
        // the enter animation for the new activity, then the exit animation for the current one.
        val options = ActivityOptions.makeCustomAnimation(
            activity,
            R.anim.slide_enter_this, R.anim.slide_enter_that
        )
        binding.myMessageIV.setOnClickListener {
            startActivity(
                Intent(context, MessageCenterActivity::class.java),
                options.toBundle()
            )
        }
        // The count badge opens the same message center as the icon, so tapping either one has the
        // same effect.
        binding.myMessageCountTV.setOnClickListener {
            startActivity(
                Intent(context, MessageCenterActivity::class.java),
                options.toBundle()
            )
        }

    }

    private fun initMenu() {
        // The first MenuModel argument is the id that the click handler switches on. The ids 0 to
        // 3 must match their branches below, while list order only controls display.
        var menuList = arrayListOf(
            MenuModel(
                0,
                R.drawable.ic_setting_setting,
                getString(R.string.my_setting_text),
                "",
                R.drawable.ic_section_arrow_right
            ),
            MenuModel(
                1,
                R.drawable.ic_setting_contact,
                getString(R.string.my_address_book),
                "",
                R.drawable.ic_section_arrow_right
            ),

            MenuModel(
                2,
                R.drawable.ic_setting_feedback,
                getString(R.string.my_help_text),
                "",
                R.drawable.ic_section_arrow_right
            ),
            MenuModel(
                3,
                R.drawable.ic_setting_about,
                getString(R.string.my_about_us_text),
                "",
                R.drawable.ic_section_arrow_right
            )
        )
        menuAdapter.setNewInstance(menuList)
        // The options are rebuilt on every click, separately from the bundle made in initListener.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val options = ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_enter_this, R.anim.slide_enter_that
            )
            // The row is fetched by adapter position and cast to MenuModel. Dispatch uses its id,
            // not its position, so reordering rows keeps each destination.
            when (val menuModel = adapter.data[position] as MenuModel) {
                else -> when (menuModel.id) {
                    0 -> startActivity(
                        Intent(context, SettingGeneralActivity::class.java),
                        options.toBundle()
                    )
                    1 -> startActivity(
                        Intent(context, AddressBookActivity::class.java),
                        options.toBundle()
                    )
                    2 -> {
                        val intent = Intent(context, BrowserActivity::class.java)
                        // Builds the help page address by inserting the locale as a path segment
                        // unless it is "zh". With "en" the path ends in /en/help, and with "zh" it
                        // ends in /help. The address is passed under the "url" extra for
                        // BrowserActivity.
                        intent.putExtra(
                            "url",
                            "https://wallet-site.example" + (if (LocaleUtils.getLocalString() != "zh") "/" + LocaleUtils.getLocalString() else "") + "/help"
                        )
                        startActivity(intent, options.toBundle())
                    }
                    3 -> startActivity(
                        Intent(context, SettingAboutActivity::class.java),
                        options.toBundle()
                    )
                }
            }
        }
    }

}
