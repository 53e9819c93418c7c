package com.yang.dao.entity;

/**
 * A chat group as returned by the group-list endpoint (no caller reads its fields).
 */
public class GroupModel {
}
