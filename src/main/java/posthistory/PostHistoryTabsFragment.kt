/*
 * Shows a user's review, question and answer post histories as three swipeable tabs, opening on
 * the tab passed in the arguments. Dependencies are injected in onCreate. In onActivityCreated it
 * then loads data or asks for login, binds each state the store emits to the layout, and builds
 * the pager and tab labels from the PostHistoryTab enum. A page-change callback logs analytics
 * events naming the tab left and the tab entered, and the store subscription is disposed when the
 * view is destroyed.
 */
package posthistory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import account.AccountSession
import androidscheduler.SchedulerPair
import app.ext.StringResources
import app.injection.AppComponent
import app.injection.AppNavigator
import answer.QaPostHistoryAnswerFragment
import app.qa.injection.QaPostHistoryQuestionFragment
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.PostHistoryBinding
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class PostHistoryTabsFragment : Fragment(R.layout.fragment_qa_post_history_tabs) {
    companion object {
        private const val KEY_CURRENT_TAB = "KEY_CURRENT_TAB"

        /**
         * The enum's name is stored, and currentTabIndex turns it back with Enum.valueOf, so the
         * key must hold an exact constant name.
         */
        fun newInstance(currentTab: PostHistoryTab): PostHistoryTabsFragment {
            return PostHistoryTabsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CURRENT_TAB, currentTab.name)
                }
            }
        }
    }

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var backNavigator: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var store: QaPostHistoryTabsStore

    @Inject
    lateinit var actionCreator: QaPostHistoryTabsActionCreator

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    /**
     * Reading this before onActivityCreated assigns it throws, and onDestroyView relies on that
     * assignment having happened.
     */
    private var disposable: Disposable by Delegates.notNull()
    private val binding: PostHistoryBinding by dataBinding()
    /**
     * Without arguments this falls back to QUESTION, giving ordinal 1, while "ANSWER" gives 2; a
     * bundle that lacks the key hands null to Enum.valueOf, which throws.
     */
    private val currentTabIndex by lazy {
        (arguments?.let { java.lang.Enum.valueOf(PostHistoryTab::class.java, it.getString(KEY_CURRENT_TAB)) }
                ?: PostHistoryTab.QUESTION).ordinal
    }
    /**
     * The last position the callback saw; it stays null until the first onPageSelected, which
     * seeds it with currentTabIndex.
     */
    private var selectedTab: Int? = null

    /**
     * Ordinal order is pager position order, and every ordinal-based branch below depends on it;
     * title is a string resource id and create builds a new page each time.
     */
    enum class PostHistoryTab(val title: Int, val create: () -> Fragment) {
        REVIEW(R.string.post_history_review_title, { PostHistoryReviewFragment() }),
        QUESTION(R.string.post_history_question_title, { QaPostHistoryQuestionFragment() }),
        ANSWER(R.string.post_history_answer_title, { QaPostHistoryAnswerFragment() }),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: store and actionCreator are lateinit and are read on the next
        // line.
        DaggerQaPostHistoryTabsComponent.builder()
                .appComponent(AppComponent.from(context))
                .qaPostHistoryTabsModule(QaPostHistoryTabsModule(this.hashCode()))
                .build()
                .inject(this)

        LifecycleObservers.addObservers(lifecycle, store, actionCreator)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With an account the history is loaded, otherwise a login prompt is shown instead.
        if (accountRepository.hasAccount()) {
            actionCreator.loadPostHistory()
        } else {
            actionCreator.showPromoteLogin()
        }

        // Each emitted state becomes the binding's view model, and the subscription is kept so
        // onDestroyView can end it.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe {
                binding.setViewModel(it)
            }

        binding.toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }
        binding.backButton.setOnClickListener {
            transitionManager.showCart()
            // Events are named after the page showing when the button is pressed, using the same
            // names as the tab events.
            when (binding.pager.currentItem) {
                PostHistoryTab.REVIEW.ordinal -> tracker.logUserAction("PostReviewHistory", "Profile")
                PostHistoryTab.QUESTION.ordinal -> tracker.logUserAction("PostQuestionHistory", "Profile")
                PostHistoryTab.ANSWER.ordinal -> tracker.logUserAction("PostAnswerHistory", "Profile")
            }
        }

        (binding.emptyState.root as MessageView).setOnActionListener {
            // The empty-state action retries loading only when an account exists.
            if (accountRepository.hasAccount()) {
                actionCreator.loadPostHistory()
            } else {
                transitionManager.setRefreshing(true)
            }
        }

        // Item count and positions come straight from the enum, so position 0 is REVIEW;
        // FragmentStateAdapter(this) ties the pages to this fragment's child manager and
        // lifecycle.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PostHistoryTab.values().size

            override fun createFragment(position: Int): Fragment = PostHistoryTab.values()[position].create()
        }

        // attach() needs the pager's adapter to be set already, which is why this follows the
        // adapter assignment.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = StringResources.getString(PostHistoryTab.values()[position].title, requireContext())
        }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (selectedTab == null) selectedTab = currentTabIndex
                // Example: moving from QUESTION (1) to ANSWER (2) logs PostQuestionHistory, Tab,
                // Answer; when position equals selectedTab no inner branch matches and nothing is
                // logged.
                when (selectedTab) {
                    PostHistoryTab.REVIEW.ordinal -> when (position) {
                        PostHistoryTab.QUESTION.ordinal -> tracker.logUserAction("PostReviewHistory", "Tab", "Question")
                        PostHistoryTab.ANSWER.ordinal -> tracker.logUserAction("PostReviewHistory", "Tab", "Answer")
                    }
                    PostHistoryTab.QUESTION.ordinal -> when (position) {
                        PostHistoryTab.REVIEW.ordinal -> tracker.logUserAction("PostQuestionHistory", "Tab", "Review")
                        PostHistoryTab.ANSWER.ordinal -> tracker.logUserAction("PostQuestionHistory", "Tab", "Answer")
                    }
                    PostHistoryTab.ANSWER.ordinal -> when (position) {
                        PostHistoryTab.REVIEW.ordinal -> tracker.logUserAction("PostAnswerHistory", "Tab", "Review")
                        PostHistoryTab.QUESTION.ordinal -> tracker.logUserAction("PostAnswerHistory", "Tab", "Question")
                    }
                }
                // Remembering the new page makes it the source tab for the next event.
                selectedTab = position
            }
        })
        // This runs after the callback is registered. Since selectedTab is seeded with the same
        // index, the initial jump produces no tab event. The pager isn't laid out yet, so the jump
        // is immediate: a smooth scroll would stop at once on the first page.
        binding.pager.setCurrentItem(currentTabIndex, false)
    }

    override fun onDestroyView() {
        // Disposing before the view goes stops store updates from reaching a binding whose view is
        // gone.
        disposable.dispose()
        super.onDestroyView()
    }
}
