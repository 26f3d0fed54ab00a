/*
 * Loads a help article and its list of help actions for one id, and publishes each as LiveData
 * state. Setting sectionId drives both: switchMap calls loadActions and loadArticle, and each
 * launches a coroutine and returns a shared MutableLiveData that the coroutine later updates.
 * Actions come from a remote customisation fetched with the first order's id. Any failure falls
 * back to the locally configured top-level actions, and a livechat action is kept or removed after
 * an availability check. The loaded article is also kept in currentArticle for the title getter.
 */
package app.helpcentre.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compensation.display.HelpAction
import app.order.api.OrderApi
import app.result.Result as Result2
import arrow.core.Either
import help.analytics.HelpArticleRepository
import helpcentre.api.GarleRenService
import faq.model.FaqArticle as Article
import livechat2.LiveChatManager
import repository.ArticleRepository
import features.HelpChatVisibilityFeature
import config.HelpCentreConfiguration
import chat.ChatMessageSource
import help.events.HelpCentreArticleScreenEvent as ArticleViewed
import events.ErrorEvent
import kotlinx.coroutines.launch

class ArticleViewerViewModel(
  private val helpCentreConfiguration: HelpCentreConfiguration,
  private val articleRepository: ArticleRepository,
  private val garleRenApi: GarleRenService,
  private val ordersRepository: OrderApi,
  private val liveChatConfig: LiveChatManager,
  private val helpChatVisibilityFeature: HelpChatVisibilityFeature,
  private val jetEventTracker: HelpArticleRepository,
) : ViewModel() {

  /**
   * Must not be set to null, since both switchMap lambdas use it!! and would throw.
   */
  val sectionId = MutableLiveData<String?>()
  private val mutableActions = MutableLiveData<ActionsState>(ActionsState.Loading)
  val actions = sectionId.switchMap { loadActions(it!!) }
  /**
   * Set by loadArticle; it stays null until the fetch finishes, and also when the repository
   * returns no article.
   */
  var currentArticle: Article? = null
  /**
   * Holds the first order's id from loadActions, or null when orders fail or are empty; it is sent
   * with the customisation request.
   */
  var sectionName: String? = null

  private val mutableArticle = MutableLiveData<ArticleState>(ArticleState.Loading)
  val article = sectionId.switchMap { loadArticle(it!!) }
  val articleTitle: String
    get() = currentArticle?.title ?: ""

  fun openLivechat(
    department: String?,
    onLivechatAvailable: () -> Unit,
    onLivechatUnavailable: () -> Unit,
  ) {
    // The callbacks run only through checkAvailability, so when the chat feature is disabled
    // neither is invoked; a null department is passed on as an empty string.
    if (helpChatVisibilityFeature.isEnabled()) {
      liveChatConfig.checkAvailability(department ?: "", onLivechatUnavailable, onLivechatAvailable)
    }
  }

  fun retry() {
    val id = sectionId.value
    // Re-runs the actions load in place; the result lands in mutableActions, which actions already
    // observes, so the returned LiveData can be ignored. A null or empty id does nothing.
    if (!id.isNullOrEmpty())
      loadActions(id)
  }

  private fun loadActions(sectionId: String): LiveData<ActionsState> {
    // With remote customisation off, the local top-level actions are published at once as Error
    // and no network call is made.
    if (!helpCentreConfiguration.isRemoteCustomisationEnabled()) {
      mutableActions.value = ActionsState.Error(helpCentreConfiguration.customisation!!.topLevelActions)
      return mutableActions
    }

    viewModelScope.launch {
      val ordersResult = ordersRepository.getOrders()
      // For example, a success with orders [A, B] yields A's id, while a success with no orders,
      // or an error, yields null.
      val orderId = when (ordersResult) {
        is Result2.Error -> {
          null
        }
        is Result2.Success -> ordersResult.value.orders.firstOrNull()?.id
      }
      sectionName = orderId

      val result = garleRenApi.fetchArticleCustomisation(sectionId, sectionName)
      when (result) {
        is Either.Left -> {
          // Any failed customisation fetch falls back to the locally configured actions.
          mutableActions.value = ActionsState.Error(helpCentreConfiguration.customisation!!.topLevelActions)
        }
        is Either.Right -> {
          val customisation = result.b
          val chatSource = customisation.config
          // The remote chat config is passed to ChatMessageSource.fromConfig; its return value is
          // not used.
          ChatMessageSource.fromConfig(chatSource)

          // Drop the livechat action when livechat turns out to be unavailable.
          val livechatItem = customisation.topLevelActions.firstOrNull { it.type == HelpAction.LIVECHAT }
          // When the chat feature is disabled, the else branch runs and the livechat action stays
          // in the list unchecked. Otherwise the availability check picks either the full list or
          // the list without LIVECHAT items.
          if (livechatItem != null && helpChatVisibilityFeature.isEnabled()) {
            openLivechat(
              livechatItem.department,
              { mutableActions.value = ActionsState.Success(customisation.topLevelActions) },
              { mutableActions.value = ActionsState.Success(customisation.topLevelActions.filter { it.type != HelpAction.LIVECHAT }) },
            )
          } else {
            mutableActions.value = ActionsState.Success(customisation.topLevelActions)
          }
        }
      }
    }

    return mutableActions
  }

  private fun loadArticle(articleId: String): LiveData<ArticleState> {
    viewModelScope.launch {
      // Reset to Loading so that observers of a new id don't keep showing the previous article.
      mutableArticle.value = ArticleState.Loading
      currentArticle = articleRepository.getArticle(articleId)
      currentArticle?.let {
        jetEventTracker.track(ArticleViewed(it.id, it.title))
        mutableArticle.value = ArticleState.Success(it)
      } ?: run {
        // A null article is tracked as an error event keyed with the requested id before Error is
        // published.
        jetEventTracker.track(ErrorEvent.create("Failed loading articles", "HelpFaq_NotFound_$articleId"))
        mutableArticle.value = ArticleState.Error
      }
    }

    return mutableArticle
  }
}
