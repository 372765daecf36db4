package com.ixmeria.benfu.model.response

/**
 * 更新后的城市池(未读取任何字段)
 */
class ResPoolInfo
