package com.ixmeria.benfu.model.response

/**
 * 节点所属产品(未读取任何字段)
 */
class Product
