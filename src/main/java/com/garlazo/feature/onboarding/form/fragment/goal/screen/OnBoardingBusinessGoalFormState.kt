/*
 * Holds the business goal form screen's state: the loaded goals, the chosen goal and two
 * completion flags.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen

import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import java.io.Serializable

/**
 * businessGoals stays null until a fetch response arrives; a failed fetch sets it to an empty
 * list.
 */
data class OnBoardingBusinessGoalFormState (val businessGoals: List<OnBoardingCategory>?,
                                            val isBusinessGoalsInitialized: Boolean,
                                            val selectedBusinessGoal: OnBoardingCategory?,
                                            val isProgressCompleted: Boolean): Serializable
