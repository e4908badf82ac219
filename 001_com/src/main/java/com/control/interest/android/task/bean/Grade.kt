/*
 * Holds one grade level's data: level number, title, icon, bonus and jackpot amounts, friend and
 * activity counts, and a linked task's id and name.
 */
package com.control.interest.android.task.bean

data class Grade(
    val bonus: String,
    val designationName: String,
    val effFriendsNum: Int,
    val grade: Int,
    val heroActive: Int,
    val icon: String,
    val id: Int,
    val interestsRenwuId: Int,
    val interestsRenwuName: String,
    val interestsZuhanzengBonus: Double,
    val jackpot: String,
    val personalActivity: Int,
    val unionAvtive: Int
)
